// Stand-in for Compose UI's NodeCoordinator: a layout's place in the tree (position in its parent, size) and its coordinate conversions.
package unnamed;

import java.util.HashSet;

/**
 * Plain: positions only, no layer transforms. The root is the coordinator nothing wraps, and it sits
 * at the window's origin.
 */
public class Coordinator implements Coordinates {
    /** The coordinator of the parent layout; null at the root. */
    public Coordinator wrappedBy;
    public UiNode layoutNode;
    public LookaheadNode lookaheadDelegate;
    /** Packed IntOffset within the parent. */
    public long position;
    public int width;
    public int height;
    public boolean coordinatesUsed;
    private final Tail tail = new Tail();

    /** The last modifier node of this coordinator; attached while the layout is in the tree. */
    public static final class Tail {
        public boolean attached;
    }

    public Tail tail() {
        return tail;
    }

    public LookaheadNode lookahead() {
        return lookaheadDelegate;
    }

    public void onCoordinatesUsed() {
        coordinatesUsed = true;
    }

    /** The nearest coordinator that wraps both this and {@code other} (either one itself included). */
    public Coordinator commonAncestor(Coordinator other) {
        HashSet<Coordinator> mine = new HashSet<>();
        for (Coordinator c = this; c != null; c = c.wrappedBy) {
            mine.add(c);
        }
        for (Coordinator c = other; c != null; c = c.wrappedBy) {
            if (mine.contains(c)) {
                return c;
            }
        }
        return this;
    }

    /** This coordinator's origin in root space, as a packed float Offset. */
    private long originInRoot() {
        float x = 0.0F;
        float y = 0.0F;
        for (Coordinator c = this; c != null; c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return Offsets.pack(x, y);
    }

    @Override
    public boolean isAttached() {
        return tail.attached;
    }

    @Override
    public long size() {
        return IntOffsets.pack(width, height);
    }

    @Override
    public Coordinates getParentLayoutCoordinates() {
        return wrappedBy;
    }

    @Override
    public long localPositionOf(Coordinates source, long position) {
        return rootToLocal(source.localToRoot(position));
    }

    @Override
    public long positionIn(Coordinates source, long position) {
        return localPositionOf(source, position);
    }

    @Override
    public BoundsRect localBoundingBoxOf(Coordinates source, boolean clipBounds) {
        // clipBounds is ignored, whereas Compose clips the box to the ancestors' bounds when it is
        // true.
        long topLeft = localPositionOf(source, 0L);
        long size = source.size();
        float left = Offsets.x(topLeft);
        float top = Offsets.y(topLeft);
        return new BoundsRect(left, top, left + (int) (size >> 32), top + (int) size);
    }

    @Override
    public long localToRoot(long position) {
        return Offsets.plus(position, originInRoot());
    }

    @Override
    public long rootToLocal(long position) {
        return Offsets.minus(position, originInRoot());
    }

    @Override
    public long localToWindow(long position) {
        // Real coordinates add the compose view's offset within the window; here window and root
        // coincide.
        return localToRoot(position);
    }

    @Override
    public long windowToLocal(long position) {
        return rootToLocal(position);
    }

    @Override
    public long parentToLocal(long position) {
        return Offsets.minus(position, Offsets.pack((int) (this.position >> 32), (int) this.position));
    }

    /** Moves a 4x4 column-major matrix from local space into root space (a translation). */
    @Override
    public void transformToRoot(float[] matrix) {
        translate(matrix, originInRoot());
    }

    /** Makes {@code matrix} map {@code source}'s space into this one. */
    @Override
    public void transformFrom(Coordinates source, float[] matrix) {
        source.transformToRoot(matrix);
        translate(matrix, Offsets.minus(0L, originInRoot()));
    }

    private static void translate(float[] matrix, long offset) {
        float x = Offsets.x(offset);
        float y = Offsets.y(offset);
        for (int column = 0; column < 4; column++) {
            float w = matrix[column * 4 + 3];
            matrix[column * 4] += x * w;
            matrix[column * 4 + 1] += y * w;
        }
    }
}
