// Stand-in for Compose UI node helpers (requireCoordinator, MutableVector pop) and kotlinx launch as SettingsHolder calls them.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SharedOps {
    private SharedOps() {
    }

    /** The coordinator the node is placed with. */
    public static Coordinator requireCoordinator(PositionListenerNode node, int kind) {
        // The kind argument is ignored in this stub.
        if (node.coordinator == null) {
            throw new IllegalStateException("node is not attached");
        }
        return node.coordinator;
    }

    /** Removes and returns the last node of the stack, or null when there is none. */
    public static ChainNode pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ChainNode last = (ChainNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }

    public static TaskJob launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return new TaskJob(CoroutineBuilders.launch(scope, context, start, block, mask));
    }
}
