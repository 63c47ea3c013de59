// Stand-in for one laid-out text line: its index and bounds.
package unnamed;

public final class LineEntry {
    public final int index;
    public final float left, top, right, bottom;

    public LineEntry(int index, float left, float top, float right, float bottom) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
