// Stand-in for kotlinx.coroutines: the base of coroutine dispatchers under another name, extending kotlinx.coroutines.CoroutineDispatcher (KEY = CoroutineDispatcher.Key).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher {
    public static final CoroutineContext.Key<?> KEY = CoroutineDispatcher.Key;
}
