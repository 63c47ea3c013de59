// Stand-in for Compose UI's DrawResult (the draw block a cache scope keeps) and DrawTransform (translate/scale the draw context's canvas).
package unnamed;

public final class DrawOps {
    /** The draw block, for a DrawResult; null for a transform. */
    public final Object block;
    private final DrawContextImpl context;

    public DrawOps(Object block) {
        this.block = block;
        this.context = null;
    }

    public DrawOps(DrawContextImpl context) {
        this.block = null;
        this.context = context;
    }

    public void translate(float dx, float dy) {
        context.getCanvas().translate(dx, dy);
    }

    /** Scales about {@code pivot} (a packed Offset). */
    public void scale(float sx, float sy, long pivot) {
        DrawCanvas canvas = context.getCanvas();
        float px = Offsets.x(pivot);
        float py = Offsets.y(pivot);
        canvas.translate(px, py);
        canvas.scale(sx, sy);
        canvas.translate(-px, -py);
    }
}
