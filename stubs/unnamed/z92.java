// Stand-in for Compose UI text's TextGeometricTransform: horizontal scale and skew.
package unnamed;

public final class z92 {
    public final float scaleX;
    public final float skewX;

    public z92(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
