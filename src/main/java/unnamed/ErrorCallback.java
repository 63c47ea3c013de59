/*
 * Coroutine context element that is told of a failure along with the context of the task that
 * failed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ErrorCallback extends CoroutineContext.Element {
    void onError(CoroutineContext taskContext, Throwable th) throws Throwable;
}
