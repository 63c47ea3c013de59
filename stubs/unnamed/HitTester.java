// Stand-in for an area that pointer changes are tested against: a rectangle in px.
package unnamed;

public class HitTester {
    public final BoundsRect area;

    public HitTester(BoundsRect area) {
        this.area = area;
    }

    public boolean contains(long position) {
        float x = Offsets.x(position);
        float y = Offsets.y(position);
        return x >= area.left && x < area.right && y >= area.top && y < area.bottom;
    }
}
