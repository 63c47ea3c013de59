// Stand-in for Compose UI's LookaheadDelegate: a layout's lookahead placement (its own position) beside its coordinator.
package unnamed;

public class LookaheadNode extends PlacedItem {
    public final Coordinator coordinator;
    /** Packed IntOffset of the lookahead placement within the parent. */
    public long position;
    public final LookaheadLayoutCoordinates coordinates;

    public LookaheadNode(Coordinator coordinator) {
        this.coordinator = coordinator;
        this.coordinates = new LookaheadLayoutCoordinates(this);
        coordinator.lookaheadDelegate = this;
    }

    /** The lookahead node of the parent layout, or null. */
    public LookaheadNode parent() {
        Coordinator parent = coordinator.wrappedBy;
        return parent != null ? parent.lookahead() : null;
    }

    /** Packed IntOffset of this placement within {@code ancestor}: the positions on the way up added. */
    public long offsetTo(LookaheadNode ancestor, boolean excludingAgnosticOffset) {
        long offset = 0L;
        for (LookaheadNode node = this; node != null && node != ancestor; node = node.parent()) {
            offset = IntOffsets.plus(offset, node.position);
        }
        return offset;
    }

    /** The topmost lookahead node above this one (this one when it has no lookahead parent). */
    public LookaheadNode root() {
        LookaheadNode node = this;
        while (node.parent() != null) {
            node = node.parent();
        }
        return node;
    }
}
