package unnamed;

/** No pins, or the server's certificate did not verify. */
public final class MirrorUntrusted extends MirrorResult {
    /**
     * Missing pins and a failed certificate check give the same result.
     */
    public static final MirrorUntrusted INSTANCE = new MirrorUntrusted();

    private MirrorUntrusted() {
    }
}
