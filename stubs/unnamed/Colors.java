// Stand-in for Compose UI's Color operations on packed colours: sRGB only, ARGB in the high 32 bits (16 = unspecified), as the View renderer reads them.
package unnamed;

public class Colors {
    protected Colors() {
    }

    private static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }

    public static float alpha(long color) {
        return ((argb(color) >>> 24) & 255) / 255.0F;
    }

    public static float red(long color) {
        return ((argb(color) >>> 16) & 255) / 255.0F;
    }

    public static float green(long color) {
        return ((argb(color) >>> 8) & 255) / 255.0F;
    }

    public static float blue(long color) {
        return (argb(color) & 255) / 255.0F;
    }

    /** The colour space id (the low 6 bits); 0 = sRGB, the only one kept here. */
    public static int colorSpace(long color) {
        return (int) (color & 63L);
    }

    /** The colour in another colour space; every colour here is sRGB, so it is unchanged. */
    public static long convert(long color, int colorSpace) {
        // Blends the sRGB channels directly, unlike Compose, which blends in Oklab, so midpoints
        // differ.
        return color;
    }

    public static long withAlpha(long color, float alpha) {
        return create(red(color), green(color), blue(color), alpha, 0);
    }

    /** Packs channel values in [0, 1]. */
    public static long create(float red, float green, float blue, float alpha, int colorSpace) {
        // The colorSpace argument is ignored here.
        int argb = channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
        return fromArgb(argb);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    /** Channel-wise blend from {@code start} ({@code fraction} 0) to {@code stop} (1). */
    public static long lerp(long start, long stop, float fraction) {
        return create(red(start) + (red(stop) - red(start)) * fraction,
                green(start) + (green(stop) - green(start)) * fraction,
                blue(start) + (blue(stop) - blue(start)) * fraction,
                alpha(start) + (alpha(stop) - alpha(start)) * fraction, 0);
    }
}
