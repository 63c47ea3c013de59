/*
 * Answers layout-coordinate queries for a lookahead node. Most methods delegate to the node's
 * coordinator and shift by rootOffset, the gap between the node's lookahead position and its
 * coordinator position relative to its root delegate. localPositionOf covers two lookahead nodes
 * with a shared lookahead ancestor, two without one, and any other coordinates reached through the
 * root. Offsets travel as longs with x in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class LookaheadLayoutCoordinates implements Coordinates {
    public final LookaheadNode node;

    public LookaheadLayoutCoordinates(LookaheadNode lookaheadNode) {
        this.node = lookaheadNode;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is read from the tail of the node's coordinator chain.
        return this.node.coordinator.tail().attached;
    }

    @Override
    public final void transformToRoot(float[] fArr) {
        this.node.coordinator.transformToRoot(fArr);
    }

    @Override
    public final long localPositionOf(Coordinates coordinates, long j) {
        LookaheadNode lookaheadNode = this.node;
        // Both sides are lookahead nodes: the result is the other node's offset to a shared
        // ancestor plus j rounded to integers, minus this node's offset to that ancestor.
        if (coordinates instanceof LookaheadLayoutCoordinates) {
            LookaheadNode other = ((LookaheadLayoutCoordinates) coordinates).node;
            Coordinator otherCoordinator = other.coordinator;
            otherCoordinator.onCoordinatesUsed();
            LookaheadNode common = lookaheadNode.coordinator.commonAncestor(otherCoordinator).lookahead();
            if (common != null) {
                long offset = IntOffsets.minus(IntOffsets.plus(other.offsetTo(common, false), OffsetMath.round(j)), lookaheadNode.offsetTo(common, false));
                // Convert the integer offset into a packed float offset
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // No shared lookahead ancestor: each node's offset to its own root delegate is added
            // to that root's position, the difference is packed as floats, and the two roots'
            // wrapping coordinators convert it between the trees.
            LookaheadNode otherRoot = NodeUtils.rootDelegate(other);
            long c = IntOffsets.plus(IntOffsets.plus(other.offsetTo(otherRoot, false), otherRoot.position), OffsetMath.round(j));
            LookaheadNode root = NodeUtils.rootDelegate(lookaheadNode);
            long b = IntOffsets.minus(c, IntOffsets.plus(lookaheadNode.offsetTo(root, false), root.position));
            long high = Float.floatToRawIntBits((int) (b >> 32));
            long packed = Float.floatToRawIntBits((int) (b & 0xffffffffL)) & 0xffffffffL | high << 32;
            Coordinator wrappedBy = root.coordinator.wrappedBy;
            // These getClass calls throw NullPointerException when a root has no wrapping
            // coordinator.
            wrappedBy.getClass();
            Coordinator otherWrappedBy = otherRoot.coordinator.wrappedBy;
            otherWrappedBy.getClass();
            return wrappedBy.localPositionOf(otherWrappedBy, packed);
        }
        // Any other coordinates: the position is found relative to this node's root delegate, the
        // root's own position is taken off, and the root's wrapping coordinator (or the root
        // coordinator when there is none) adds where the other coordinates' origin lies.
        LookaheadNode root = NodeUtils.rootDelegate(lookaheadNode);
        Coordinator coordinator = root.coordinator;
        long localPosition = localPositionOf(root.coordinates, j);
        long position = root.position;
        long high = Float.floatToRawIntBits((int) (position >> 32));
        long shifted = Offsets.minus(localPosition, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | high << 32);
        if (!coordinator.tail().attached) {
            Checks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        coordinator.onCoordinatesUsed();
        Coordinator wrappedBy = coordinator.wrappedBy;
        return Offsets.plus(shifted, (wrappedBy != null ? wrappedBy : coordinator).localPositionOf(coordinates, 0L));
    }

    @Override
    public final void transformFrom(Coordinates coordinates, float[] fArr) {
        this.node.coordinator.transformFrom(coordinates, fArr);
    }

    @Override
    public final BoundsRect localBoundingBoxOf(Coordinates coordinates, boolean z) {
        return this.node.coordinator.localBoundingBoxOf(coordinates, z);
    }

    @Override
    public final long size() {
        PlacedItem item = this.node;
        // Width fills the high 32 bits and height the low 32, so width 100 and height 40 pack to
        // 0x0000006400000028.
        return (long) item.width << 32 | item.height & 0xffffffffL;
    }

    @Override
    public final long rootToLocal(long j) {
        return this.node.coordinator.rootToLocal(Offsets.plus(j, rootOffset()));
    }

    /**
     * Difference between the node's lookahead position and its coordinator position, both relative
     * to the root delegate; the conversions below add it to move between the two spaces.
     */
    public final long rootOffset() {
        LookaheadNode lookaheadNode = this.node;
        LookaheadNode root = NodeUtils.rootDelegate(lookaheadNode);
        return Offsets.minus(localPositionOf(root.coordinates, 0L), lookaheadNode.coordinator.localPositionOf(root.coordinator, 0L));
    }

    @Override
    public final long parentToLocal(long j) {
        return this.node.coordinator.parentToLocal(Offsets.plus(j, rootOffset()));
    }

    @Override
    public final long windowToLocal(long j) {
        return Offsets.plus(this.node.coordinator.windowToLocal(j), rootOffset());
    }

    @Override
    public final long localToWindow(long j) {
        return this.node.coordinator.localToWindow(Offsets.plus(j, rootOffset()));
    }

    @Override
    public final Coordinates getParentLayoutCoordinates() {
        if (!isAttached()) {
            Checks.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is found by stepping from the layout node's outer coordinator to the
        // coordinator wrapping it and taking that one's lookahead; null when either link is
        // missing.
        Coordinator wrappedBy = this.node.coordinator.layoutNode.nodes.outer.wrappedBy;
        if (wrappedBy != null) {
            LookaheadNode lookahead = wrappedBy.lookahead();
            if (lookahead != null) {
                return lookahead.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long positionIn(Coordinates coordinates, long j) {
        return localPositionOf(coordinates, j);
    }

    @Override
    public final long localToRoot(long j) {
        return Offsets.plus(this.node.coordinator.localToRoot(j), rootOffset());
    }
}
