// Stand-in for Compose UI support helpers under one name; themed and currentFlag are the app's theme wrapper and compact-screen flag.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The app theme: the content on the app's background, filling the window. */
    @SuppressWarnings("unchecked")
    public static void themed(Object content, Composer composer, int changed) {
        UiEmit.open(composer, LayoutPolicy.box(0), LayoutModifiers.fillMaxSize.then(new Modifier.Background((long) 0xFFF5F6F8 << 32, 0f)), null);
        ((Function2<Object, Object, Object>) content).invoke(composer, changed & 0xe);
        composer.endGroup(true);
    }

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

    /** True on a narrow screen (under 360dp): the compact layout. */
    public static boolean currentFlag(Composer composer) {
        return StringRes.context(composer).getResources().getConfiguration().screenWidthDp < 360;
    }
}
