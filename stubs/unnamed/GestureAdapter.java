// Stand-in for a gesture detector's adapter over its target.
package unnamed;

public final class GestureAdapter {
    public final GestureTarget target;

    public GestureAdapter(GestureTarget target) { this.target = target; }
}
