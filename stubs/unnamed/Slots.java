// Stand-in for Compose runtime's Composer.Empty under the name Slots.EMPTY: the same marker as ComposerEmpty.INSTANCE.
package unnamed;

public final class Slots {
    public static final dq EMPTY = ComposerEmpty.INSTANCE;

    private Slots() {
    }
}
