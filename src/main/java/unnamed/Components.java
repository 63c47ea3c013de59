// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's equality check under the UI's holder name, handed on to Checks (kotlin.jvm.internal.Intrinsics); with the app's option row and card shape.
package unnamed;

public final class Components extends Checks {
    /** The shape of the app's cards. */
    public static final RoundedShape cardShape = kr1.a(yb2.L2);

    private Components() {
    }

    /**
     * A choice row: optional flag, title (bold while connected through it) and subtitle, a badge dot in its
     * colour, and a radio; disabled rows are faded. Bit 8 of defaults leaves the title colour at the theme's.
     */
    public static void optionRow(String title, String subtitle, boolean selected, boolean enabled, ColorBox badge, boolean active,
            String icon, ValueProvider onClick, long titleColor, Composer composer, int changed, int defaults) {
        Modifier row = Clickables.clickable(LayoutModifiers.fillMaxWidth, enabled, null, null, onClick, 0)
                .then(new Modifier.Padding(yb2.M2, 12f, yb2.M2, 12f)).then(new Modifier.Alpha(enabled ? 1f : 0.55f));
        UiEmit.open(composer, LayoutPolicy.row(0, yb2.O2), row, null);
        if (icon != null) {
            composer.startReplaceGroup(1318411521);
            UiEmit.leaf(composer, null, null, new NodeContent.Text(icon, 16L, 20f, false, 1));
        } else {
            composer.startReplaceGroup(1318412230);
        }
        composer.endGroup(false);
        UiEmit.open(composer, LayoutPolicy.column(0, yb2.X2), new Modifier.Weight(1f), null);
        UiEmit.leaf(composer, null, null, new NodeContent.Text(title, (defaults & 256) != 0 ? yb2.a : titleColor, 16f, active, 2));
        if (subtitle != null) {
            composer.startReplaceGroup(1318417862);
            UiEmit.leaf(composer, null, null, new NodeContent.Text(subtitle, yb2.b, 14f, false, 2));
        } else {
            composer.startReplaceGroup(1318419061);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        if (badge != null) {
            composer.startReplaceGroup(1318421234);
            UiEmit.leaf(composer, null, new Modifier.Size(yb2.B, yb2.B, false).then(new Modifier.Background(badge.value, yb2.B)), null);
        } else {
            composer.startReplaceGroup(1318422988);
        }
        composer.endGroup(false);
        UiEmit.leaf(composer, null, null, new NodeContent.Check(selected, true));
        composer.endGroup(true);
    }
}
