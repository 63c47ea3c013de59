// Stand-in for kotlinx.coroutines: the cancel handler of a cancellable continuation, extending kotlinx.coroutines.CancelHandler.
package unnamed;

import kotlinx.coroutines.CancelHandler;

public interface CancellationHook extends CancelHandler {
}
