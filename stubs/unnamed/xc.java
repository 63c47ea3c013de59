// Stand-in for Compose animation's AnimationVector3D under its short name.
package unnamed;

public final class xc extends VectorValue {
    public xc(float v0, float v1, float v2) { super(v0, v1, v2); }
}
