// Stand-in for Compose animation's AnimationState<Float>: the value and its velocity.
package unnamed;

public final class Velocity {
    public Object value;
    public float velocity;

    public Velocity(Object value, float velocity) { this.value = value; this.velocity = velocity; }

    public Object value() { return value; }
}
