// Stand-in for Compose runtime's Composer.Empty under another name: EMPTY is ComposerEmpty.INSTANCE, what Composer.rememberedValue() answers for an unwritten slot.
package unnamed;

public final class SlotMarkers {
    public static final Object EMPTY = ComposerEmpty.INSTANCE;

    private SlotMarkers() {
    }
}
