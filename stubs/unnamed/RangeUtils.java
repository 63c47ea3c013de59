// Stand-in for Kotlin's coerceIn on floats.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float min, float max) {
        // When min exceeds max this gives min, where Kotlin's coerceIn throws instead.
        return Math.max(min, Math.min(max, value));
    }
}
