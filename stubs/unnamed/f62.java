// Stand-in for Compose UI's suspending pointer input node under its short name: y is the current event; M0 runs a block in its event scope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class f62 implements kj1 {
    public zi1 y = new zi1(new java.util.ArrayList<>());

    /** awaitPointerEventScope(block): block is a suspend Function2 of the event scope. */
    @SuppressWarnings("unchecked")
    public Object M0(Object block, Continuation<Object> continuation) {
        return ((Function2<Object, Object, Object>) block).invoke(new e62(this), continuation);
    }

    /** A new event for the scopes waiting on this node. */
    public void dispatch(zi1 event) {
        y = event;
    }
}
