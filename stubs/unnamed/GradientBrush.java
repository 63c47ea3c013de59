// Stand-in for Compose UI's gradient brushes: radial (center, radius) or linear (start, end), with colour stops.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * Sets a radial or linear shader at the given coordinates; unlike Compose, it never resolves an
 * unspecified center or infinite radius against the draw size.
 */
public final class GradientBrush extends BrushSpec {
    public final boolean radial;
    /** Radial: the center; linear: the start (packed Offsets). */
    public final long start;
    /** Linear: the end (packed Offset). */
    public final long end;
    public final float radius;
    public final List<?> stops;

    public GradientBrush(boolean radial, long start, long end, float radius, List<?> stops) {
        this.radial = radial;
        this.start = start;
        this.end = end;
        this.radius = radius;
        this.stops = stops;
    }

    @Override
    public void applyTo(Paint paint) {
        int[] colors = new int[stops.size()];
        float[] positions = new float[stops.size()];
        for (int i = 0; i < colors.length; i++) {
            ColorStop stop = (ColorStop) stops.get(i);
            long color = stop.color instanceof ColorValue ? ((ColorValue) stop.color).value : ((Number) stop.color).longValue();
            colors[i] = (int) (color >>> 32);
            positions[i] = stop.offset;
        }
        Shader shader = radial
                ? new RadialGradient(Offsets.x(start), Offsets.y(start), Math.max(radius, 0.01F), colors, positions, Shader.TileMode.CLAMP)
                : new LinearGradient(Offsets.x(start), Offsets.y(start), Offsets.x(end), Offsets.y(end), colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }
}
