// Stand-in for Compose UI's pointerInput(key, block) modifier: an element holding its key and block (the View renderer reads none).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs extends Modifier {
    public final Object key;
    public final PointerInputEventHandler handler;

    private PointerInputs(Object key, PointerInputEventHandler handler) {
        this.key = key;
        this.handler = handler;
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputs(key, handler));
    }
}
