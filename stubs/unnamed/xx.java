// Stand-in for kotlin-stdlib / kotlinx.coroutines: a continuation under another name, extending kotlin.coroutines.Continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface xx extends Continuation<Object> {
}
