// Stand-in for a gradient colour stop under its short name (Kotlin Pair of offset and colour): the same as ColorStop.
package unnamed;

public final class lf1 extends ColorStop {
    public lf1(Float offset, Object color) {
        super(offset, color);
    }
}
