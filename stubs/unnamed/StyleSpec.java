// Stand-in for Compose UI text's TextStyle as a styled text composable takes it: colour (packed Compose colour, 16 = unspecified) and size in sp (NaN = default).
package unnamed;

public final class StyleSpec {
    public final long color;
    public final float sizeSp;

    public StyleSpec(long color, float sizeSp) {
        this.color = color;
        this.sizeSp = sizeSp;
    }
}
