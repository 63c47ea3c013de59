// Stand-in for Compose UI's Color as a boxed value (value = the packed colour), with its alpha helpers.
package unnamed;

public final class ColorValue {
    public static final long BLACK = Colors.fromArgb(0xFF000000);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }

    public static float alphaOf(long color) {
        return Colors.alpha(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
