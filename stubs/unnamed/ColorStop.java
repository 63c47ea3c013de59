// Stand-in for a gradient colour stop (Kotlin Pair of offset and Color): offset in [0, 1], colour a ColorValue or a packed colour (Long).
package unnamed;

public class ColorStop {
    public final Float offset;
    public final Object color;

    public ColorStop(Float offset, Object color) {
        this.offset = offset;
        this.color = color;
    }
}
