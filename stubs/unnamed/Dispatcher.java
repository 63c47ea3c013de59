// Stand-in for Compose UI helpers under one name: reading a composition local at a modifier node, and showing content in a scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Dispatcher {
    private Dispatcher() {
    }

    /** The value of {@code local} where the node sits in the composition. */
    public static Object currentValueOf(LocalConsumerNode node, Object local) {
        if (node.locals == null) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return xq0.A(node.locals, local);
    }

    /** Shows {@code content} in place, in its own group. */
    public static void show(CoroutineScope scope, ComposableContent content, Composer composer, int changed) {
        composer.startReplaceGroup(1470655220);
        content.invoke(composer, changed);
        composer.endGroup(false);
    }
}
