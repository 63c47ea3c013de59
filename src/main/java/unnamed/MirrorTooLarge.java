package unnamed;

/** The body was over 256 KB. */
public final class MirrorTooLarge extends MirrorResult {
    /**
     * Records only that the 256 KB limit was passed, not the size.
     */
    public static final MirrorTooLarge INSTANCE = new MirrorTooLarge();

    private MirrorTooLarge() {
    }
}
