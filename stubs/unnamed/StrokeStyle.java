// Stand-in for Compose UI's Stroke draw style: width in px, miter limit, cap and join (0 = butt / miter).
package unnamed;

public final class StrokeStyle extends ComposeUtils {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Bits of {@code defaults}: 2 miter = 4, 4 cap = butt, 8 join = miter, 16 no path effect. */
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0F : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
