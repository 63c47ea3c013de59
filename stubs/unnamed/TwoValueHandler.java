// Stand-in for kotlin-stdlib / kotlinx.coroutines: a suspend function of two longs, seen from Java with its continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TwoValueHandler {
    Object handle(long first, long second, Continuation<Object> continuation);
}
