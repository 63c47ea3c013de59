// Stand-in for Compose UI's MeasurePolicy of Row, Column and Box: which View group lays the children out, with its spacing and alignment.
package unnamed;

import android.view.Gravity;

public final class LayoutPolicy {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;

    public final int kind;
    /** Gravity of the children inside the group (android.view.Gravity flags). */
    public final int gravity;
    /** Space between children in dp. */
    public final float spacingDp;

    public LayoutPolicy(int kind, int gravity, float spacingDp) {
        this.kind = kind;
        this.gravity = gravity;
        this.spacingDp = spacingDp;
    }

    public static LayoutPolicy box(int gravity) {
        return new LayoutPolicy(BOX, gravity, 0f);
    }

    public static LayoutPolicy row(int gravity, float spacingDp) {
        return new LayoutPolicy(ROW, gravity == 0 ? Gravity.CENTER_VERTICAL : gravity, spacingDp);
    }

    public static LayoutPolicy column(int gravity, float spacingDp) {
        return new LayoutPolicy(COLUMN, gravity, spacingDp);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy policy = (LayoutPolicy) other;
        return policy.kind == kind && policy.gravity == gravity && policy.spacingDp == spacingDp;
    }

    @Override
    public int hashCode() {
        return (kind * 31 + gravity) * 31 + Float.floatToIntBits(spacingDp);
    }
}
