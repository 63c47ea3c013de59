// Stand-in for Compose foundation's layout modifiers (padding, size, fill, weight, align, alpha, border): Modifier elements the View renderer applies.
package unnamed;

public final class LayoutModifiers {
    /** fillMaxWidth() / fillMaxSize(). */
    public static final Modifier.Fill fillMaxWidth = new Modifier.Fill(true, false);
    public static final Modifier.Fill fillMaxSize = new Modifier.Fill(true, true);

    private LayoutModifiers() {
    }

    private static Modifier of(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
    }

    public static Modifier padding(Object modifier, float start, float top, float end, float bottom) {
        return of(modifier).then(new Modifier.Padding(start, top, end, bottom));
    }

    public static Modifier padding(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Object modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(start, top, end, bottom) where each set bit 1, 2, 4, 8 of mask leaves that side at 0. */
    public static Modifier paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(horizontal, vertical) where bit 1 / 2 of mask leaves that pair at 0. */
    public static Modifier paddingWithDefaults(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Modifier border(Object modifier, float width, long color, Object shape) {
        return of(modifier).then(new Modifier.Border(width, color, RoundedShape.cornerDp(shape)));
    }

    public static Modifier size(Object modifier, float size) {
        return of(modifier).then(new Modifier.Size(size, size, false));
    }

    public static Modifier size(Object modifier, float width, float height) {
        return of(modifier).then(new Modifier.Size(width, height, false));
    }

    public static Modifier height(Object modifier, float height) {
        return of(modifier).then(new Modifier.Size(Float.NaN, height, false));
    }

    /** heightIn(min) / defaultMinSize(minHeight); bit 1 of mask leaves the minimum unset. */
    public static Modifier heightIn(Object modifier, float min, int mask) {
        return (mask & 1) != 0 ? of(modifier) : of(modifier).then(new Modifier.Size(Float.NaN, min, true));
    }

    /** widthIn(max): the View stand-in has no maximum width, so the content keeps its own. */
    public static Modifier widthIn(Object modifier, float max) {
        return of(modifier);
    }

    public static Modifier alpha(Object modifier, float alpha) {
        return of(modifier).then(new Modifier.Alpha(alpha));
    }

    /**
     * Any weight is accepted here, unlike Compose, where a weight that is not greater than zero
     * throws.
     */
    public static Modifier weight(float weight) {
        return new Modifier.Weight(weight);
    }

    /** BoxScope.align(alignment). */
    public static Modifier align(Object modifier, Object alignment) {
        return of(modifier).then(new Modifier.Align(((Alignment) alignment).gravity));
    }

    /** verticalScroll(state). */
    public static Modifier verticalScroll(Object modifier) {
        // Unlike Compose's verticalScroll, no ScrollState is taken, so nothing outside can read or
        // set the position.
        return of(modifier).then(new Modifier.Scroll());
    }
}
