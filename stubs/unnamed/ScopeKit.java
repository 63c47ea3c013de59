// Stand-in for kotlinx.coroutines: CoroutineScope(context) and listOf(x), handed on to kotlinx.coroutines.CoroutineScopeKt and java.util.Collections.
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeKit {
    private ScopeKit() {
    }

    /** A scope over the context, with a Job added when it has none (kotlinx CoroutineScope(context)). */
    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static List singleList(Object item) {
        return Collections.singletonList(item);
    }
}
