// The app's linear gradient at an angle across a size: the line runs through the size's centre at the angle (degrees, 0 = left to right).
package unnamed;

import java.util.List;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /**
     * Example: a 100x50 size at 0° gives half 50, so the line runs from (0,25) to (100,25); at 90°
     * half is 25, and it runs from (50,0) to (50,50).
     */
    public static GradientBrush linearAtAngle(float angleDegrees, long size, List<?> stops) {
        float width = w50.b(size);
        float height = w50.a(size);
        double radians = Math.toRadians(angleDegrees);
        float dx = (float) Math.cos(radians);
        float dy = (float) Math.sin(radians);
        // Half the length of the size's extent along the direction.
        float half = (Math.abs(width * dx) + Math.abs(height * dy)) / 2.0F;
        float cx = width / 2.0F;
        float cy = height / 2.0F;
        return new GradientBrush(false, Offsets.pack(cx - dx * half, cy - dy * half),
                Offsets.pack(cx + dx * half, cy + dy * half), 0.0F, stops);
    }
}
