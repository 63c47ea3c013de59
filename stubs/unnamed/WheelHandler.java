// Stand-in for a pointer input block that handles no event itself (it only takes the pointer input, so it does not pass through).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WheelHandler implements PointerInputEventHandler {
    public static final WheelHandler INSTANCE = new WheelHandler();

    private WheelHandler() {
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
