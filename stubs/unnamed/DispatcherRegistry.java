// Stand-in for kotlinx.coroutines: the Default dispatcher as a CoroutineDispatcher, handed on to kotlinx.coroutines.Dispatchers.getDefault().
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherRegistry {
    /**
     * It forwards only dispatch and its need check, and it never equals Dispatchers.Default
     * itself.
     */
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Dispatchers.getDefault().isDispatchNeeded(context);
        }

        @Override
        public String toString() {
            return "Dispatchers.Default";
        }
    };

    private DispatcherRegistry() {
    }
}
