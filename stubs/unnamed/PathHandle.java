// Stand-in for Compose UI's AndroidPath: an android.graphics.Path with its scratch RectF.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathHandle {
    public final Path path = new Path();
    public RectF rect;

    public void reset() {
        path.reset();
    }

    public Bounds getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** Sets this path to {@code first} combined with {@code second}: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean op(PathHandle first, PathHandle second, int operation) {
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    public static void addRounded(PathHandle handle, RoundedRect rect) {
        RectF bounds = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        float[] radii = {
                Offsets.x(rect.topLeftRadius), Offsets.y(rect.topLeftRadius),
                Offsets.x(rect.topRightRadius), Offsets.y(rect.topRightRadius),
                Offsets.x(rect.bottomRightRadius), Offsets.y(rect.bottomRightRadius),
                Offsets.x(rect.bottomLeftRadius), Offsets.y(rect.bottomLeftRadius)};
        handle.path.addRoundRect(bounds, radii, Path.Direction.CCW);
    }
}
