// Stand-in for Compose foundation's awaitTouchSlop-style suspend function; nothing waits on pointers here, so it ends at once.
package unnamed;

import kotlin.Unit;

public final class t60 {
    public static Object c(Object scope, long timeout, TouchSlopContinuation continuation) {
        return Unit.INSTANCE;
    }
}
