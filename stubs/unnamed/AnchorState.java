// Stand-in for material3's SwipeToDismissBoxValue: where a dismissable box rests.
package unnamed;

public enum AnchorState {
    StartToEnd,
    EndToStart,
    Settled
}
