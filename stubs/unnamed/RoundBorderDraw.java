// Stand-in for a Compose border draw block for a rounded rectangle of one radius: filled or stroked.
package unnamed;

public final class RoundBorderDraw {
    public final boolean fillsArea;
    public final SolidBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final StrokeStyle stroke;

    public RoundBorderDraw(boolean fillsArea, SolidBrush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long size, StrokeStyle stroke) {
        this.fillsArea = fillsArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }
}
