// Stand-in for Kotlin coroutines (the continuation of a suspend call, as Java sees it): a kotlin Continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineCallback extends Continuation<Object> {
}
