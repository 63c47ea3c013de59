package unnamed;

/** A 2xx body (the signed envelope as text). */
public final class MirrorBody extends MirrorResult {
    public final String body;

    public MirrorBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Prints only the body's length, so the envelope text never appears here.
        return "MirrorBody(" + body.length() + " chars)";
    }
}
