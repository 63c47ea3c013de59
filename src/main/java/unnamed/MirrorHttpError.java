package unnamed;

/** A status other than 2xx and 404, or a 2xx without a body. */
public final class MirrorHttpError extends MirrorResult {
    public final int code;

    public MirrorHttpError(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // A 2xx code in this output means the answer had no body.
        return "MirrorHttpError(" + code + ")";
    }
}
