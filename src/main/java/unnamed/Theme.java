// The app's theme under the Java screens' names: the same values as AppTheme where the use is the same, plus the status green;
// the theme wrapper and the compact-screen flag.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Theme {
    public static final long defaultColor = AppTheme.textPrimary;
    public static final long downColor = AppTheme.error;
    /**
     * The int literal is negative, but the sign-extended upper bits are shifted out, so the colour
     * lands in the top 32 bits: 0xFF2E7D32_00000000.
     */
    public static final long statusColor = (long) 0xFF2E7D32 << 32;
    public static final long autoColor = AppTheme.textSecondary;
    public static final long cardBackground = AppTheme.cardBackground;
    public static final long borderColor = AppTheme.cardBorder;
    public static final long hintColor = AppTheme.textSecondary;
    public static final long hintSize = AppTheme.bodySmallTextSize;
    public static final float horizontalPadding = AppTheme.contentPadding;
    public static final float verticalPadding = AppTheme.contentVerticalPadding;

    private Theme() {
    }

    /** The app theme: the content on the app's background, filling the window. */
    @SuppressWarnings("unchecked")
    public static void themed(Object content, Composer composer, int changed) {
        // The background colour uses the same packed form as statusColor.
        UiEmit.open(composer, LayoutPolicy.box(0), LayoutModifiers.fillMaxSize.then(new Modifier.Background((long) 0xFFF5F6F8 << 32, 0f)), null);
        ((Function2<Object, Object, Object>) content).invoke(composer, changed & 0xe);
        composer.endGroup(true);
    }

    /** True on a narrow screen (under 360dp): the compact layout. */
    public static boolean compactScreen(Composer composer) {
        // Reads the current configuration on each call, so rotation or a resize can change the
        // answer; exactly 360dp counts as wide.
        return StringRes.context(composer).getResources().getConfiguration().screenWidthDp < 360;
    }
}
