// The app's theme under the Java screens' names: the same values as yb2 where the use is the same, plus the status green;
// the theme wrapper and the compact-screen flag.
package unnamed;

import kotlin.jvm.functions.Function2;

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

    /** The app theme: the content on the app's background, filling the window. */
    @SuppressWarnings("unchecked")
    public static void themed(Object content, Composer composer, int changed) {
        UiEmit.open(composer, LayoutPolicy.box(0), LayoutModifiers.fillMaxSize.then(new Modifier.Background((long) 0xFFF5F6F8 << 32, 0f)), null);
        ((Function2<Object, Object, Object>) content).invoke(composer, changed & 0xe);
        composer.endGroup(true);
    }

    /** True on a narrow screen (under 360dp): the compact layout. */
    public static boolean compactScreen(Composer composer) {
        return StringRes.context(composer).getResources().getConfiguration().screenWidthDp < 360;
    }
}
