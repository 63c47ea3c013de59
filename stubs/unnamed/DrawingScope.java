// Stand-in for Compose UI's DrawScope: draws rectangles, paths and circles with brushes or colours; the *Default calls fill in the defaults.
package unnamed;

public interface DrawingScope extends DensityScale {
    /** Packed Size in px. */
    long getSize();

    /** Packed Offset of the centre. */
    default long getCenter() {
        return Offsets.pack(w50.b(getSize()) / 2.0F, w50.a(getSize()) / 2.0F);
    }

    /** {@code style}: FillStyle or StrokeStyle (null = fill). */
    void drawRect(BrushSpec brush, long topLeft, long size, ComposeUtils style);

    void drawPath(PathHandle path, BrushSpec brush, ComposeUtils style);

    void drawCircle(BrushSpec brush, float radius, long center, ComposeUtils style);

    default void drawCircle(BrushSpec brush, float radius, long center) {
        drawCircle(brush, radius, center, null);
    }

    /** drawRect(color, topLeft = 0, size, alpha, style = fill). */
    static void drawRectDefault(DrawingScope scope, long color, long size, float alpha, int defaults) {
        // Alpha and the defaults mask are ignored in all three; Compose applies alpha to what it
        // draws.
        scope.drawRect(new SolidBrush(color), 0L, size, null);
    }

    /** drawPath(path, brush, alpha, style). */
    static void drawPathDefault(DrawingScope scope, PathHandle path, BrushSpec brush, float alpha, StrokeStyle style, int defaults) {
        scope.drawPath(path, brush, style);
    }

    /** drawCircle(color, radius, center, alpha, style). */
    static void drawCircleDefault(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
        scope.drawCircle(new SolidBrush(color), radius, center, style);
    }
}
