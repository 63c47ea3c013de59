// The app's theme under its short name: colours (packed Compose colours), sizes in dp (float) and text sizes (packed TextUnit sp), a light palette.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class yb2 {
    private yb2() {
    }

    private static long color(int argb) {
        return (long) argb << 32;
    }

    private static long sp(float value) {
        return 4294967296L | ((long) Float.floatToRawIntBits(value) & 4294967295L);
    }

    // Text and accent colours.
    public static final long a = color(0xFF1B1F24);
    public static final long b = color(0xFF5F6B7A);
    public static final long c = color(0xFF2F6FEB);
    public static final long e = color(0xFFFFFFFF);
    public static final long f = color(0xFFC62828);
    public static final long i = color(0xFF5F6B7A);
    // Chat bubbles: the user's own (J, K) and support's (L, M) background and border.
    public static final long J = color(0xFFE3ECFD);
    public static final long K = color(0xFFBFD3FA);
    public static final long L = color(0xFFF2F4F7);
    public static final long M = color(0xFFDDE1E7);
    // Buttons: primary (z1, A1), secondary (v1, w1), tertiary (x1, y1).
    public static final long z1 = color(0xFFFDECEA);
    public static final long A1 = color(0xFFF3B0AA);
    public static final long v1 = color(0xFF2F6FEB);
    public static final long w1 = color(0xFFFFFFFF);
    public static final long x1 = color(0xFFFFFFFF);
    public static final long y1 = color(0xFFD0D5DD);
    // Cards and dividers.
    public static final long J2 = color(0xFFFFFFFF);
    public static final long K2 = color(0xFFE1E4EA);
    public static final long T2 = color(0xFFE6E8EC);
    public static final long G1 = color(0xFF5F6B7A);
    public static final long h3 = color(0xFF2F6FEB);
    public static final List<Long> g3 = Arrays.asList(color(0xFF2F6FEB), color(0xFF6A5AE0));

    // Text sizes.
    public static final long P = sp(12f);
    public static final long u1 = sp(16f);
    public static final long w = sp(20f);
    public static final long x = sp(0f);
    public static final long E2 = sp(12f);
    public static final long F2 = sp(1f);
    public static final long U2 = sp(16f);
    public static final long V2 = sp(14f);
    public static final long W2 = sp(20f);
    public static final long F1 = sp(14f);
    public static final long d1 = sp(14f);
    public static final long O = sp(20f);

    // Sizes in dp.
    public static final float D = 16f;
    public static final float E = 4f;
    public static final float F = 12f;
    public static final float G = 8f;
    public static final float H = 300f;
    public static final float s = 56f;
    public static final float t = 28f;
    public static final float u = 28f;
    public static final float v = 10f;
    public static final float y = 40f;
    public static final float z = 12f;
    public static final float A = 22f;
    public static final float B = 8f;
    public static final float C = 6f;
    public static final float q1 = 48f;
    public static final float r1 = 12f;
    public static final float s1 = 12f;
    public static final float t1 = 16f;
    public static final float G2 = 20f;
    public static final float H2 = 16f;
    public static final float I2 = 8f;
    public static final float L2 = 16f;
    public static final float M2 = 16f;
    public static final float N2 = 56f;
    public static final float O2 = 12f;
    public static final float P2 = 16f;
    public static final float Q2 = 12f;
    public static final float X2 = 2f;
    public static final float H1 = 4f;
    public static final float I1 = 12f;
    public static final float I = 8f;
    public static final float R0 = 4f;
    public static final float n = 24f;
    public static final float o = 16f;
    public static final float p = 600f;
    public static final float q = 8f;
}
