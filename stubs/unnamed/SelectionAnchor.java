// Stand-in for Compose foundation's Selection.AnchorInfo: direction, offset, selectable id.
package unnamed;

public final class SelectionAnchor {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(Object direction, int offset, long selectableId) { this.direction = direction; this.offset = offset; this.selectableId = selectableId; }
}
