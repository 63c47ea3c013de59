// Stand-in for a Compose border draw block for a rectangle: at topLeft with size, in the given style.
package unnamed;

public final class RectBorderDraw {
    public final SolidBrush brush;
    public final long topLeft;
    public final long size;
    public final ComposeUtils style;

    public RectBorderDraw(SolidBrush brush, long topLeft, long size, ComposeUtils style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
