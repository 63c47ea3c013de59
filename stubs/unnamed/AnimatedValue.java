// Stand-in for Compose animation's Animatable: its current and target values are snapshot state; animateTo jumps to the target.
package unnamed;

public class AnimatedValue {
    private final MutableValue value;

    public AnimatedValue(Object initialValue) {
        this.value = new MutableValue(initialValue);
        this.targetValueState = new MutableValue(initialValue);
    }

    public final MutableValue targetValueState;

    public Object current() {
        return value.getValue();
    }

    public Object currentValue() { return current(); }

    /** Animatable.animateTo: the View stand-in has no frames, so the value is at the target at once. */
    public static Object animateTo(AnimatedValue animated, Object target, Object spec, Object continuation, int mask) {
        animated.targetValueState.setValue(target);
        animated.value.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
