// The app's theme under the Java screens' names: the same values as yb2 where the use is the same, plus the status green.
package unnamed;

public final class Theme {
    public static final long defaultColor = yb2.a;
    public static final long downColor = yb2.f;
    public static final long statusColor = (long) 0xFF2E7D32 << 32;
    public static final long autoColor = yb2.b;
    public static final long cardBackground = yb2.J2;
    public static final long borderColor = yb2.K2;
    public static final long hintColor = yb2.b;
    public static final long hintSize = yb2.V2;
    public static final float horizontalPadding = yb2.M2;
    public static final float verticalPadding = yb2.Q2;

    private Theme() {
    }
}
