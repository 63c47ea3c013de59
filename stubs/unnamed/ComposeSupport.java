// Stand-in for Compose UI support helpers under one name; themed and currentFlag point at the app's theme wrapper and compact-screen flag (Theme).
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void themed(Object content, Composer composer, int changed) { Theme.themed(content, composer, changed); }

    /** currentCompositeKeyHash. */
    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** AnimationState.copy(value, velocity): bit 1 / 2 of mask keeps the old value / velocity. */
    public static Velocity copyState(Velocity state, float value, float velocity, int mask) {
        return new Velocity((mask & 1) != 0 ? state.value : (Object) value, (mask & 2) != 0 ? state.velocity : velocity);
    }

    /** requireCoordinator(kind): the node's coordinator. */
    public static Coordinator requireCoordinator(Measurable node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Required coordinator of kind " + kind + " is missing");
        }
        return node.coordinator;
    }

    public static OwnedNode.Host ownerOf(OwnedNode node) {
        return node.owner;
    }

    public static boolean currentFlag(Composer composer) { return Theme.compactScreen(composer); }
}
