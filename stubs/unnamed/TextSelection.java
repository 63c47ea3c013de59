// Stand-in for Compose foundation's Selection: start and end anchors and whether the handles crossed.
package unnamed;

public final class TextSelection {
    public final SelectionAnchor start, end;
    public final boolean handlesCrossed;

    public TextSelection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) { this.start = start; this.end = end; this.handlesCrossed = handlesCrossed; }
}
