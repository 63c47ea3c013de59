// Stand-in for AndroidX core's Insets (Insets.toCompatInsets): left, top, right, bottom of an android.graphics.Insets.
package unnamed;

import android.graphics.Insets;

/**
 * Unlike AndroidX Insets, defines no equals or hashCode, so equal values compare unequal.
 */
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsValue from(Insets insets) {
        return new InsetsValue(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
