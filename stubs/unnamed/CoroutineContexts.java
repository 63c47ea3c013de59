// Stand-in for kotlinx.coroutines: the empty coroutine context and the main-thread dispatcher, handed on to kotlin.coroutines.EmptyCoroutineContext and MainLoader.DISPATCHER.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineContexts {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
    public static final MainDispatcher main = MainLoader.DISPATCHER;

    private CoroutineContexts() {
    }
}
