// Stand-in for a Kotlin compiler-made DisposableEffect lambda (kind byte): takes an animation off its transition when it leaves.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class RemoveOnDispose implements Callback {
    private final AnimState transition;
    private final Object animation;
    private final byte kind;

    public RemoveOnDispose(AnimState transition, Object animation, int kind) {
        this.transition = transition;
        this.animation = animation;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object scope) { return (DisposableEffectResult) () -> transition.remove(animation); }
}
