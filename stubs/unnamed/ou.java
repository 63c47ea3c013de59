// Stand-in for Compose runtime's Composer.Empty under its short name ou.a: the same marker as ComposerEmpty.INSTANCE.
package unnamed;

public final class ou {
    public static final dq a = ComposerEmpty.INSTANCE;

    private ou() {
    }
}
