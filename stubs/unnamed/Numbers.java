// Stand-in for Compose UI geometry checks under one name (whether a RoundRect has one radius everywhere), and a view's parent.
package unnamed;

public class Numbers {
    protected Numbers() {
    }

    /** All four corners have the same radius, and each corner is circular (x == y). */
    public static boolean isUniform(RoundedRect rect) {
        long radius = rect.topLeftRadius;
        return Offsets.x(radius) == Offsets.y(radius) && rect.topRightRadius == radius
                && rect.bottomRightRadius == radius && rect.bottomLeftRadius == radius;
    }

    /** The view's parent (null at the root), as the view-tree owner lookups walk it. */
    public static Object parentOf(android.view.View view) {
        return view.getParent();
    }
}
