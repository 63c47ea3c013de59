// Stand-in for Compose foundation's BoxWithConstraintsScope under its short name: a() is the maximum width in dp (the window's width).
package unnamed;

public final class vl {
    private final float maxWidthDp;

    public vl(float maxWidthDp) {
        this.maxWidthDp = maxWidthDp;
    }

    public float a() {
        return maxWidthDp;
    }
}
