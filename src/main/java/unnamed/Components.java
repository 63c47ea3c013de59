// The app's own components: the option row, the card shape, the path icon, the text field, the notice line under a field and
// the settings rows' trailing chevron.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Components {
    /** The shape of the app's cards. */
    public static final RoundedShape cardShape = kr1.a(AppTheme.cardCornerRadius);

    /** The trailing content of settings rows after a badge: a chevron. */
    public static final ContentLambda trailingChevron = new ContentLambda(-1, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                // defaults 20 is 4 + 16: the 4 bit drops the modifier, and with 2 and 8 clear the
                // 18 dp size and the textSecondary tint stay.
                icon("M9 6l6 6-6 6", 18f, null, AppTheme.textSecondary, 0f, (Composer) composer, 0, 20);
                return kotlin.Unit.INSTANCE;
            });

    private Components() {
    }

    /**
     * A choice row: optional flag, title (bold while connected through it) and subtitle, a badge dot in its
     * colour, and a radio; disabled rows are faded. Bit 8 of defaults leaves the title colour at the theme's.
     */
    public static void optionRow(String title, String subtitle, boolean selected, boolean enabled, ColorBox badge, boolean active,
            String icon, ValueProvider onClick, long titleColor, Composer composer, int changed, int defaults) {
        // enabled goes to the clickable and also picks the alpha, so one flag both gates clicks
        // and fades the row.
        Modifier row = Clickables.clickable(LayoutModifiers.fillMaxWidth, enabled, null, null, onClick, 0)
                .then(new Modifier.Padding(AppTheme.contentPadding, 12f, AppTheme.contentPadding, 12f)).then(new Modifier.Alpha(enabled ? 1f : 0.55f));
        UiEmit.open(composer, LayoutPolicy.row(0, AppTheme.itemSpacing), row, null);
        // Each optional part opens a replace group with its own key in both branches, so the group
        // structure matches whether or not the part is shown.
        if (icon != null) {
            composer.startReplaceGroup(1318411521);
            UiEmit.leaf(composer, null, null, new NodeContent.Text(icon, 16L, 20f, false, 1));
        } else {
            composer.startReplaceGroup(1318412230);
        }
        // Closes the flag's replace group, whichever branch opened it.
        composer.endGroup(false);
        UiEmit.open(composer, LayoutPolicy.column(0, AppTheme.subtitleSpacing), new Modifier.Weight(1f), null);
        // The bold flag follows active, not selected.
        UiEmit.leaf(composer, null, null, new NodeContent.Text(title, (defaults & 256) != 0 ? AppTheme.textPrimary : titleColor, 16f, active, 2));
        if (subtitle != null) {
            composer.startReplaceGroup(1318417862);
            UiEmit.leaf(composer, null, null, new NodeContent.Text(subtitle, AppTheme.textSecondary, 14f, false, 2));
        } else {
            composer.startReplaceGroup(1318419061);
        }
        composer.endGroup(false);
        // Closes the column opened above; the row stays open for the badge and the radio.
        composer.endGroup(true);
        if (badge != null) {
            composer.startReplaceGroup(1318421234);
            UiEmit.leaf(composer, null, new Modifier.Size(AppTheme.badgeDotSize, AppTheme.badgeDotSize, false).then(new Modifier.Background(badge.value, AppTheme.badgeDotSize)), null);
        } else {
            composer.startReplaceGroup(1318422988);
        }
        composer.endGroup(false);
        UiEmit.leaf(composer, null, null, new NodeContent.Check(selected, true));
        // Closes the row opened at the top.
        composer.endGroup(true);
    }

    /** The app's icon drawn from an SVG path: size in dp (bit 1 of defaults: 24), tint (bit 3: unspecified). */
    public static void icon(String path, float size, Object modifier, long tint, float strokeWidth, Composer composer, int changed, int defaults) {
        // Mask 4 drops the modifier, 8 replaces the tint and 2 forces size 24.
        UiEmit.leaf(composer, null, (defaults & 4) != 0 ? null : modifier,
                new NodeContent.Image("icon", (defaults & 8) != 0 ? 16L : tint, (defaults & 2) != 0 ? 24f : size));
    }

    /**
     * The app's text field: value, onValueChange, placeholder, modifier, then (bits 4-7 of defaults: default)
     * a flag, minLines, maxLines (1 = single line) and maxLength (text past it is cut), and an IME action.
     */
    @SuppressWarnings("unchecked")
    public static void textField(String value, Object onValueChange, String placeholder, Object modifier, boolean flag,
            int minLines, int maxLines, int maxLength, Object onDone, Composer composer, int changed, int defaults) {
        // Mask 64 forces a single line, and mask 128 turns the length cap off (limit 0).
        int lines = (defaults & 64) != 0 ? 1 : maxLines;
        int limit = (defaults & 128) != 0 ? 0 : maxLength;
        Function1<Object, Object> onChange = (Function1<Object, Object>) onValueChange;
        // With no positive limit the callback is passed through as is; otherwise longer text is
        // cut before the callback sees it, e.g. limit 5 turns "abcdefg" into "abcde".
        Function1<Object, Object> limited = limit <= 0 ? onChange : text -> {
            String s = (String) text;
            return onChange.invoke(s.length() > limit ? s.substring(0, limit) : s);
        };
        // Only a line count of exactly 1 makes the field single-line; 0 or more lines do not.
        NodeContent.Field field = new NodeContent.Field(value, limited, lines == 1, true);
        field.hint = placeholder;
        // Here mask 8 drops the modifier, whereas in icon it replaces the tint.
        UiEmit.leaf(composer, null, (defaults & 8) != 0 ? null : modifier, field);
    }

    /** The notice line under a field (StatusLambda, SupportScreenContent): the text in the error colour, nothing when null. */
    public static void noticeLine(String text, boolean flag, Object modifier, Composer composer, int changed) {
        // Both branches open a replace group with its own key, so the group count is the same with
        // or without text.
        if (text != null) {
            composer.startReplaceGroup(-906148722);
            Messages.errorText(text, modifier, composer, 0);
        } else {
            composer.startReplaceGroup(-906145133);
        }
        composer.endGroup(false);
    }
}
