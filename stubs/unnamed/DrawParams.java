// Stand-in for Compose UI's CanvasDrawScope.DrawParams: the density, layout direction, canvas and size a draw scope draws with.
package unnamed;

public final class DrawParams {
    /**
     * This starts null here; Compose's DrawParams starts with a density of 1.
     */
    public DensityInfo density;
    public LayoutDir layoutDirection = LayoutDir.Ltr;
    public DrawCanvas canvas = new AndroidDrawCanvas();
    /** Packed Size in px. */
    public long size;
}
