// Stand-in for material3's SwipeToDismissBoxState: its anchored-draggable state and the positional threshold (a Function1 of distance).
package unnamed;

public final class DismissState {
    public final mv0 anchoredState;
    public Object positionalThreshold;

    public DismissState(mv0 anchoredState, Object positionalThreshold) { this.anchoredState = anchoredState; this.positionalThreshold = positionalThreshold; }
}
