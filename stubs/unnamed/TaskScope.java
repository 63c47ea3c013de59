// Stand-in for kotlinx.coroutines: a coroutine scope, extending kotlinx.coroutines.CoroutineScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
