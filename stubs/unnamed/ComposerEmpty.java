// Stand-in for Compose runtime's Composer.Empty: the one marker Composer.rememberedValue() answers for an unwritten slot.
package unnamed;

public final class ComposerEmpty {
    /** Composer.rememberedValue() returns this where the real composer returns its Composer.Empty. */
    public static final dq INSTANCE = new dq();
    public static final dq Empty = INSTANCE;

    private ComposerEmpty() {
    }
}
