// Stand-in for Compose runtime's StateFlow.collectAsState() (handed on to the real SnapshotStateKt) and Compose UI's findRootCoordinates.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateUtils {
    private StateUtils() {
    }

    /** The root of a coordinator chain (findRootCoordinates). */
    public static Coordinator findRootCoordinates(Coordinator coordinator) {
        Coordinator root = coordinator;
        while (root.wrappedBy != null) {
            root = root.wrappedBy;
        }
        return root;
    }

    /** Typed MutableState as MainScreen hands it on: the real result is produceState's MutableState. */
    @SuppressWarnings("unchecked")
    public static MutableState<Object> collectAsState(Object flow, Composer composer) {
        return (MutableState<Object>) SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
    }
}
