// Stand-in for Compose foundation's RoundedCornerShape (and RectangleShape, CircleShape): corner radii in dp, or a percent of the size; a ShapeSpec (Shape).
package unnamed;

public final class RoundedShape implements ShapeSpec {
    public static final RoundedShape RECTANGLE = new RoundedShape(0f, 0f, 0f, 0f, false);
    public static final RoundedShape CIRCLE = new RoundedShape(50f, 50f, 50f, 50f, true);

    public final float topStart, topEnd, bottomEnd, bottomStart;
    /** The radii are percents of the shorter side. */
    public final boolean percent;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    public static RoundedShape of(float radius) {
        return new RoundedShape(radius, radius, radius, radius, false);
    }

    /** The corner radius a View background takes (one radius for all corners; a half-size percent makes a pill). */
    public static float cornerDp(Object shape) {
        if (!(shape instanceof RoundedShape)) {
            return 0f;
        }
        RoundedShape rounded = (RoundedShape) shape;
        // A percent radius under 50 gives 0 here, where Compose would round the corner by that
        // share of the shorter side.
        return rounded.percent ? (rounded.topStart >= 50f ? 1000f : 0f)
                : Math.max(Math.max(rounded.topStart, rounded.topEnd), Math.max(rounded.bottomEnd, rounded.bottomStart));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape s = (RoundedShape) other;
        return s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd && s.bottomStart == bottomStart
                && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(topStart) * 31 + Float.floatToIntBits(bottomEnd) + (percent ? 1 : 0);
    }
}
