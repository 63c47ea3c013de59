// Stand-in for Compose foundation's BorderModifierNode: border width in dp, brush and shape, and its cache.
package unnamed;

public class BorderNode {
    public float width;
    public SolidBrush brush;
    public ShapeSpec shape;
    public BorderCache cache;

    public BorderNode(float width, SolidBrush brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
