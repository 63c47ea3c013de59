// Stand-in for Compose animation's AnimationVector1D under its short name.
package unnamed;

public final class vc extends VectorValue {
    public vc(float v0) { super(v0); }
}
