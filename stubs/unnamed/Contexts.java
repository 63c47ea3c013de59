// Stand-in for kotlinx.coroutines: reads the dispatcher element of a coroutine context, handed on to CoroutineContext.get(ContinuationInterceptor.Key).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext.Element elementOf(CoroutineContext context) {
        return context.get(ContinuationInterceptor.Key);
    }
}
