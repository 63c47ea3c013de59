// Stand-in for Compose foundation's LazyListState as a drag scrolls it: the current layout, the scroll not yet applied, and scroll notifications.
package unnamed;

import kotlin.Unit;

public class LazyScrollState {
    public final MutableValue layoutState;
    public final MutableValue scrollTrigger = new MutableValue(Unit.INSTANCE);
    public LayoutSnapshot secondaryLayout;
    public Remeasurer remeasurement;
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    /** Total px scrolled, as notifyScroll reported it. */
    public float scrolledTotal;

    public LazyScrollState(LayoutSnapshot layout) {
        this.layoutState = new MutableValue(layout);
    }

    public LayoutSnapshot currentLayout() {
        return (LayoutSnapshot) layoutState.getValue();
    }

    public boolean canScrollForward() {
        return currentLayout().canScrollForward();
    }

    public boolean canScrollBackward() {
        return currentLayout().canScrollBackward();
    }

    /** Makes {@code layout} current; what it consumed leaves the pending scroll. */
    public void applyLayout(LayoutSnapshot layout, boolean reversed, boolean fromScroll) {
        pendingScroll -= layout.consumedScroll;
        layoutState.setValue(layout);
    }

    public void notifyScroll(float consumed, LayoutSnapshot layout) {
        scrolledTotal += consumed;
    }
}
