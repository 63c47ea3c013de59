// Stand-in for material3's Text composable: emits a text node (a TextView) with the colour, size, weight and line limit it is given.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    /** A packed TextUnit in sp (em counts against 14sp); NaN when unspecified. */
    public static float sp(long textUnit) {
        long type = bb2.b(textUnit);
        float value = bb2.c(textUnit);
        return type == 4294967296L ? value : type == 8589934592L ? value * 14f : Float.NaN;
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style). Bit i of defaults marks parameter i of the full material3 list (0 text, 1 modifier,
     * 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap,
     * 14 maxLines, 15 minLines, 17 style) as left at its default.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int defaults) {
        long resolvedColor = (defaults & 4) != 0 ? 16L : color;
        float size = (defaults & 16) != 0 ? Float.NaN : sp(fontSize);
        boolean bold = (defaults & 64) == 0 && fontWeight instanceof uf0 && ((uf0) fontWeight).weight >= 600;
        int lines = (defaults & 16384) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        // Drops letterSpacing, textAlign, lineHeight, overflow, softWrap, minLines and style,
        // which material3's Text applies.
        UiEmit.leaf(composer, null, (defaults & 2) != 0 ? null : modifier,
                new NodeContent.Text(text, resolvedColor, size, bold, lines));
    }
}
