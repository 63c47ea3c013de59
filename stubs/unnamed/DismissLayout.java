// Stand-in for Compose foundation's anchoredDraggable modifier element of a dismissable box (the View stand-in does not drag).
package unnamed;

public final class DismissLayout extends Modifier {
    public final mv0 state;
    public final boolean enabled;
    public final PositionalHolder flingBehavior;

    public DismissLayout(mv0 state, boolean enabled, PositionalHolder flingBehavior) {
        this.state = state;
        this.enabled = enabled;
        this.flingBehavior = flingBehavior;
    }
}
