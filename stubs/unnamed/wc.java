// Stand-in for Compose animation's AnimationVector2D under its short name.
package unnamed;

public final class wc extends VectorValue {
    public wc(float v0, float v1) { super(v0, v1); }
}
