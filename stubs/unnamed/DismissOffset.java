// Stand-in for a Kotlin compiler-made offset lambda of a dismissable box: the content's x offset (packed IntOffset) from the drag state.
package unnamed;

public final class DismissOffset implements xh0 {
    private final DismissState state;
    private final boolean enabled;

    public DismissOffset(DismissState state, boolean enabled) { this.state = state; this.enabled = enabled; }

    @Override
    public Object g(Object density, Object constraints) {
        float offset = state.anchoredState.e.g();
        int x = Float.isNaN(offset) ? 0 : Math.round(offset);
        return (long) x << 32;
    }
}
