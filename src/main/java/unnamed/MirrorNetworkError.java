package unnamed;

/** The request failed with an IO error. */
public final class MirrorNetworkError extends MirrorResult {
    /**
     * Only the error's text is kept, not the exception itself.
     */
    public final String message;

    public MirrorNetworkError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MirrorNetworkError(" + message + ")";
    }
}
