// Stand-in for Compose foundation's scroll-interaction modifier element: its scroll state, orientation and flags as given.
package unnamed;

/**
 * Only holds its arguments: it installs no scroll or fling handling and defines no equals.
 */
public final class InteractionModifier extends Modifier {
    public final ScrollTracker state;
    public final Object orientation;
    public final boolean reverse;
    public final boolean enabled;
    public final Object flingBehavior;
    public final ItemProvider provider;
    public final ParentScope parentScope;

    public InteractionModifier(ScrollTracker state, Object orientation, boolean reverse, boolean enabled,
            Object flingBehavior, ItemProvider provider, ParentScope parentScope) {
        this.state = state;
        this.orientation = orientation;
        this.reverse = reverse;
        this.enabled = enabled;
        this.flingBehavior = flingBehavior;
        this.provider = provider;
        this.parentScope = parentScope;
    }
}
