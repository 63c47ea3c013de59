// Stand-in for Compose animation's animateDecay / animateTo and Compose UI's Key.keyCode: one frame at the end value, then done.
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class ComposeCalls {
    private ComposeCalls() { }

    @SuppressWarnings("unchecked")
    public static Object animateDecay(Velocity state, DecayAnimation decay, boolean sequential, Object block) {
        ((Function1<Object, Object>) block).invoke(state);
        // The value never moves here; only the velocity drops to zero.
        state.velocity = 0f;
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object animateTo(Velocity state, float target, AnimSpecHolder spec, boolean sequential, Object block) {
        state.value = target;
        ((Function1<Object, Object>) block).invoke(state);
        state.velocity = 0f;
        return kotlin.Unit.INSTANCE;
    }

    public static long keyCode(KeyEvent event) { return (long) event.getKeyCode() << 32; }
}
