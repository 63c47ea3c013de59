// The app's theme: colours (packed Compose colours), sizes in dp (float) and text sizes (packed TextUnit sp), a light palette.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AppTheme {
    /**
     * Constants only; no instances.
     */
    private AppTheme() {
    }

    private static long color(int argb) {
        // Puts the 32-bit ARGB value in the high half of the long with the low half zero, the
        // packed form of an sRGB Compose Color; sign extension of the negative int shifts out,
        // e.g. 0xFF2F6FEB becomes 0xFF2F6FEB00000000.
        return (long) argb << 32;
    }

    private static long sp(float value) {
        // Packs a TextUnit: the float's raw bits in the low 32 bits and 1 in bit 32, the sp unit
        // type; the mask drops sign extension. E.g. 16f, bits 0x41800000, gives 0x141800000.
        return 4294967296L | ((long) Float.floatToRawIntBits(value) & 4294967295L);
    }

    // Text and accent colours.
    public static final long textPrimary = color(0xFF1B1F24);
    /**
     * The same grey as iconButtonTint and directSitesIntroColor.
     */
    public static final long textSecondary = color(0xFF5F6B7A);
    public static final long accent = color(0xFF2F6FEB);
    public static final long onAccent = color(0xFFFFFFFF);
    public static final long error = color(0xFFC62828);
    public static final long iconButtonTint = color(0xFF5F6B7A);
    // Chat bubbles: the user's own and support's background and border.
    public static final long bubbleOwnBackground = color(0xFFE3ECFD);
    public static final long bubbleOwnBorder = color(0xFFBFD3FA);
    public static final long bubbleSupportBackground = color(0xFFF2F4F7);
    public static final long bubbleSupportBorder = color(0xFFDDE1E7);
    // Buttons: destructive (primaryButton), filled (secondaryButton), outlined (tertiaryButton).
    public static final long destructiveButtonBackground = color(0xFFFDECEA);
    public static final long destructiveButtonBorder = color(0xFFF3B0AA);
    /**
     * Same value as accent, so filled buttons match the accent colour.
     */
    public static final long filledButtonBackground = color(0xFF2F6FEB);
    public static final long filledButtonText = color(0xFFFFFFFF);
    public static final long outlinedButtonBackground = color(0xFFFFFFFF);
    public static final long outlinedButtonBorder = color(0xFFD0D5DD);
    // Cards and dividers.
    public static final long cardBackground = color(0xFFFFFFFF);
    public static final long cardBorder = color(0xFFE1E4EA);
    public static final long dividerColor = color(0xFFE6E8EC);
    public static final long directSitesIntroColor = color(0xFF5F6B7A);
    public static final long backgroundGradientTopLine = color(0xFF2F6FEB);
    /**
     * Two stops, the accent blue first, each boxed to Long by Arrays.asList.
     */
    public static final List<Long> backgroundGradient = Arrays.asList(color(0xFF2F6FEB), color(0xFF6A5AE0));

    // Text sizes.
    public static final long captionTextSize = sp(12f);
    /**
     * Buttons and body text share 16 sp.
     */
    public static final long buttonTextSize = sp(16f);
    public static final long titleTextSize = sp(20f);
    /**
     * Zero spacing, still tagged sp: 0x100000000.
     */
    public static final long topBarTitleLetterSpacing = sp(0f);
    /**
     * Same size as captionTextSize, with the 1 sp letter spacing below.
     */
    public static final long sectionHeaderTextSize = sp(12f);
    public static final long sectionHeaderLetterSpacing = sp(1f);
    public static final long bodyTextSize = sp(16f);
    public static final long bodySmallTextSize = sp(14f);
    /**
     * A 20 sp line height for the 14 sp small body text.
     */
    public static final long bodySmallLineHeight = sp(20f);
    public static final long directSitesIntroTextSize = sp(14f);
    public static final long supportEmptyTextSize = sp(14f);
    public static final long supportEmptyLineHeight = sp(20f);

    // Sizes in dp.
    public static final float bubbleCornerRadius = 16f;
    public static final float bubbleTailCornerRadius = 4f;
    public static final float bubbleHorizontalPadding = 12f;
    public static final float bubbleVerticalPadding = 8f;
    public static final float bubbleMaxWidth = 300f;
    public static final float topBarHeight = 56f;
    public static final float topBarLogoWidth = 28f;
    public static final float topBarLogoHeight = 28f;
    public static final float topBarLogoSpacing = 10f;
    public static final float iconButtonSize = 40f;
    public static final float iconButtonCornerRadius = 12f;
    public static final float iconButtonIconSize = 22f;
    public static final float badgeDotSize = 8f;
    public static final float badgeDotInset = 6f;
    /**
     * 48 dp, the common minimum touch target size.
     */
    public static final float buttonMinHeight = 48f;
    public static final float buttonCornerRadius = 12f;
    public static final float buttonVerticalPadding = 12f;
    public static final float buttonHorizontalPadding = 16f;
    public static final float sectionHeaderTopPadding = 20f;
    public static final float sectionHeaderHorizontalPadding = 16f;
    public static final float sectionHeaderBottomPadding = 8f;
    public static final float cardCornerRadius = 16f;
    /**
     * page pads its header and its body column with this.
     */
    public static final float contentPadding = 16f;
    public static final float settingsRowMinHeight = 56f;
    /**
     * Spacing between items in page's body column and in home's column.
     */
    public static final float itemSpacing = 12f;
    public static final float directSitesListSpacing = 16f;
    public static final float contentVerticalPadding = 12f;
    public static final float subtitleSpacing = 2f;
    public static final float directSitesIntroTopPadding = 4f;
    public static final float directSitesIntroBottomPadding = 12f;
    /**
     * page's inner column uses this alongside contentPadding.
     */
    public static final float smallSpacing = 8f;
    public static final float supportCopyLogBottomPadding = 4f;
    public static final float supportSidePaddingWide = 24f;
    public static final float supportSidePaddingNarrow = 16f;
    public static final float supportWideMinWidth = 600f;
    public static final float supportTopPadding = 8f;
}
