// Stand-in for Compose UI's CornerRadius arithmetic: radii are packed (x, y) floats.
package unnamed;

public final class CornerMath {
    private CornerMath() {
    }

    /** Both radii less {@code by}, not below zero. */
    public static long shrink(long radius, float by) {
        return Offsets.pack(Math.max(0.0F, Offsets.x(radius) - by), Math.max(0.0F, Offsets.y(radius) - by));
    }
}
