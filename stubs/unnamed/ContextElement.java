// Stand-in for kotlinx.coroutines: an element of a coroutine context, extending kotlin.coroutines.CoroutineContext.Element.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
