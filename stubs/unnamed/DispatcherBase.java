// Stand-in for kotlinx.coroutines: the base of coroutine dispatchers, extending kotlinx.coroutines.CoroutineDispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** TaskDispatcher is the same base under another name. */
public abstract class DispatcherBase extends CoroutineDispatcher {
}
