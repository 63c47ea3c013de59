// Stand-in for a Kotlin compiler-made restart lambda (kind byte): re-calls updateAnimatedValue.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimRestart implements Function2<Object, Object, Object> {
    private final AnimState transition;
    private final AnimHolder holder;
    private final Float initial, target;
    private final Object spec;
    private final int changed;
    private final byte kind;

    public AnimRestart(AnimState transition, AnimHolder holder, Float initial, Float target, Object spec, int changed, int kind) {
        this.transition = transition;
        this.holder = holder;
        this.initial = initial;
        this.target = target;
        this.spec = spec;
        this.changed = changed;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUtils.updateAnimatedValue(transition, holder, initial, target, spec, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
