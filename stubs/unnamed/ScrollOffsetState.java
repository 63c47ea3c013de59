// Stand-in for Compose foundation's ScrollState as a scroll delta moves it: offset, maximum, and the sub-pixel remainder.
package unnamed;

public class ScrollOffsetState {
    public final IntCell offset;
    public final IntCell maxOffset;
    public float remainder;

    public ScrollOffsetState(int initial, int maxOffset) {
        this.offset = new IntCell(initial);
        this.maxOffset = new IntCell(maxOffset);
    }
}
