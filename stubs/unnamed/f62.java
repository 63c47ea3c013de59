// Stand-in for Compose UI's suspending pointer input node under its short name: y is the current event; M0 runs a block in its event scope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class f62 implements kj1 {
    public zi1 y = new zi1(new java.util.ArrayList<>());

    @SuppressWarnings("unchecked")
    public Object M0(Object block, Continuation<Object> continuation) {
        return ((Function2<Object, Object, Object>) block).invoke(new e62(this), continuation);
    }

    public void dispatch(zi1 event) { y = event; }
}
