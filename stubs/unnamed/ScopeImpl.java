// Stand-in for Compose UI's CanvasDrawScope: a DrawingScope over DrawParams, painting on their canvas with android Paint.
package unnamed;

import android.graphics.Paint;

/**
 * Without a density, it reports 1 for density and font scale, and strokes set only width and
 * miter, where Compose's Stroke also carries cap, join and path effect.
 */
public final class ScopeImpl implements DrawingScope {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContextImpl drawContext = new DrawContextImpl(drawParams);

    @Override
    public float getDensity() {
        return drawParams.density != null ? drawParams.density.getDensity() : 1.0F;
    }

    @Override
    public float getFontScale() {
        return drawParams.density != null ? drawParams.density.getFontScale() : 1.0F;
    }

    @Override
    public long getSize() {
        return drawParams.size;
    }

    private static Paint paint(BrushSpec brush, ComposeUtils style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    @Override
    public void drawRect(BrushSpec brush, long topLeft, long size, ComposeUtils style) {
        float left = Offsets.x(topLeft);
        float top = Offsets.y(topLeft);
        drawParams.canvas.nativeCanvas().drawRect(left, top, left + w50.b(size), top + w50.a(size), paint(brush, style));
    }

    @Override
    public void drawPath(PathHandle path, BrushSpec brush, ComposeUtils style) {
        drawParams.canvas.nativeCanvas().drawPath(path.path, paint(brush, style));
    }

    @Override
    public void drawCircle(BrushSpec brush, float radius, long center, ComposeUtils style) {
        drawParams.canvas.nativeCanvas().drawCircle(Offsets.x(center), Offsets.y(center), radius, paint(brush, style));
    }
}
