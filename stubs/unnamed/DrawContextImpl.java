// Stand-in for Compose UI's DrawContext: the canvas and size of the current draw, and its transform.
package unnamed;

public final class DrawContextImpl {
    private final DrawParams params;
    /** A DrawOps over this context. */
    public final Object transform;

    public DrawContextImpl(DrawParams params) {
        this.params = params;
        this.transform = new DrawOps(this);
    }

    public DrawCanvas getCanvas() {
        return params.canvas;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}
