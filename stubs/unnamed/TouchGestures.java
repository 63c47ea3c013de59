// Stand-in for Compose foundation's awaitFirstDown-style suspend function; nothing waits on pointers here, so it ends at once.
package unnamed;

import kotlin.Unit;

public final class TouchGestures {
    public static Object await(Object scope, long timeout, Object pass, Object continuation) {
        return Unit.INSTANCE;
    }
}
