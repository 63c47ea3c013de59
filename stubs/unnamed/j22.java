// Stand-in for Compose animation's SpringSpec under its short name: damping ratio, stiffness, visibility threshold.
package unnamed;

public final class j22 implements FiniteSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public j22(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
