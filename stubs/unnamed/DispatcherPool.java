// Stand-in for kotlinx.coroutines: the IO dispatcher, handed on to kotlinx.coroutines.Dispatchers.getIO().
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherPool() {
    }
}
