// Stand-in for Compose foundation's fling result: the distance still left and the final animation state.
package unnamed;

public final class RangeResult {
    public final float remaining;
    public final Velocity state;

    public RangeResult(float remaining, Velocity state) { this.remaining = remaining; this.state = state; }
}
