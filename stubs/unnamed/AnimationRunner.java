// Stand-in for a Kotlin compiler-made per-frame lambda (kind byte) of the scroll animations: scrolls by the frame's change and reports it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationRunner implements Function1<Object, Object> {
    private final float target;
    private final ValueState applied;
    private final AnimationController controller;
    private final Function1<Object, Object> callback;
    private final byte kind;

    @SuppressWarnings("unchecked")
    public AnimationRunner(float target, ValueState applied, AnimationController controller, Object callback, int kind) {
        this.target = target;
        this.applied = applied;
        this.controller = controller;
        this.callback = (Function1<Object, Object>) callback;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object frame) {
        float value = ((Number) ((Velocity) frame).value()).floatValue();
        float consumed = controller.scrollBy(value - applied.value);
        applied.value += consumed;
        callback.invoke(applied.value);
        return kotlin.Unit.INSTANCE;
    }
}
