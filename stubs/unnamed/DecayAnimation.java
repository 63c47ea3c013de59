// Stand-in for Compose animation's DecayAnimationSpec: the value after time at a velocity, slowing by friction.
package unnamed;

public interface DecayAnimation {
    float valueAt(long playTimeNanos, float initialValue, float initialVelocity);
}
