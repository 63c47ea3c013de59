// Stand-in for a mapper of positions between two layouts' coordinate spaces (fromLayout to toLayout).
package unnamed;

public class PositionMapper {
    public final Coordinates fromLayout;
    public final Coordinates toLayout;

    public PositionMapper(Coordinates fromLayout, Coordinates toLayout) {
        this.fromLayout = fromLayout;
        this.toLayout = toLayout;
    }

    /** {@code position} (packed Offset in {@code from}) in {@code to}'s space. */
    public long map(Coordinates from, long position, Coordinates to) {
        return to.localPositionOf(from, position);
    }
}
