// Stand-in for Compose animation's Transition animation state: initial and target value, the spec, the vector form of the value.
package unnamed;

public final class AnimHolder {
    public final AnimState transition;
    public Object value;
    public Object initialValue;
    public Object targetValue;
    public Object spec;
    public final VectorValue velocity;
    public final VectorConverter converter;

    public AnimHolder(AnimState transition, Object initialValue, VectorValue velocity, VectorConverter converter) {
        this.transition = transition;
        this.value = initialValue;
        this.initialValue = initialValue;
        this.targetValue = initialValue;
        this.velocity = velocity;
        this.converter = converter;
        transition.animations.add(this);
    }

    public void updateInitialAndTargetValue(Object initial, Object target, Object spec) {
        this.initialValue = initial;
        this.targetValue = target;
        this.spec = spec;
        this.value = initial;
    }

    public void updateTargetValue(Object target, Object spec) {
        this.targetValue = target;
        this.spec = spec;
        if (!transition.isRunning()) { this.value = target; }
    }
}
