// Stand-in for Compose UI's shadow modifier element: elevation in px and the shape (the View renderer draws no shadow).
package unnamed;

public final class ShadowModifier extends Modifier {
    public final float elevation;
    public final ShapeSpec shape;

    public ShadowModifier(float elevation, ShapeSpec shape) {
        this.elevation = elevation;
        this.shape = shape;
    }
}
