// Stand-in for Compose foundation's LazyListMeasureResult as a scroll uses it: the first item's offset, how far it may move, and the scroll it consumed.
package unnamed;

public final class LayoutSnapshot {
    /** Scroll offset in px of the first visible item. */
    public final int offset;
    /** The largest offset the content allows. */
    public final int maxOffset;
    /** The scroll (px) this layout took up compared with the one it was copied from. */
    public final float consumedScroll;

    public LayoutSnapshot(int offset, int maxOffset, float consumedScroll) {
        this.offset = offset;
        this.maxOffset = maxOffset;
        this.consumedScroll = consumedScroll;
    }

    public boolean canScrollForward() {
        return offset < maxOffset;
    }

    public boolean canScrollBackward() {
        return offset > 0;
    }

    /** The same layout moved by {@code delta} px without a new measure; null when that leaves the allowed range. */
    public LayoutSnapshot copyWithOffset(int delta, boolean updateAnimations) {
        int moved = offset + delta;
        if (moved < 0 || moved > maxOffset) {
            return null;
        }
        return new LayoutSnapshot(moved, maxOffset, delta);
    }
}
