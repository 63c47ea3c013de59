// Stand-in for Compose UI's LayoutCoordinates: a placed layout's size and the conversions between its space and others'.
package unnamed;

/** Offsets are packed floats (x in the high 32 bits, y in the low 32), sizes packed ints (width, height). */
public interface Coordinates {
    boolean isAttached();

    long size();

    Coordinates getParentLayoutCoordinates();

    long localPositionOf(Coordinates source, long position);

    long positionIn(Coordinates source, long position);

    BoundsRect localBoundingBoxOf(Coordinates source, boolean clipBounds);

    long localToRoot(long position);

    long rootToLocal(long position);

    long localToWindow(long position);

    long windowToLocal(long position);

    long parentToLocal(long position);

    void transformToRoot(float[] matrix);

    void transformFrom(Coordinates source, float[] matrix);
}
