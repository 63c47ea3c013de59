// Stand-in for Compose runtime's StateFlow.collectAsState(): hands on to the real SnapshotStateKt.collectAsState.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateUtils {
    private StateUtils() {
    }

    @SuppressWarnings("unchecked")
    public static State<Object> collectAsState(Object flow, Composer composer) {
        return SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
    }
}
