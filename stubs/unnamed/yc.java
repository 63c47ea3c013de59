// Stand-in for Compose animation's AnimationVector4D under its short name.
package unnamed;

public final class yc extends VectorValue {
    public yc(float v0, float v1, float v2, float v3) { super(v0, v1, v2, v3); }
}
