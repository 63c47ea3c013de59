// Stand-in for the bottom sheet drag handle's click: collapses an expanded sheet, else hands on to the dismiss request.
package unnamed;

public final class PanelAction implements ValueProvider {
    private final PanelState state;
    private final ValueProvider onDismiss;
    private final Object scope;

    public PanelAction(PanelState state, ValueProvider onDismiss, Object scope) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public Object get() {
        if (state.expanded) {
            state.expanded = false;
            return kotlin.Unit.INSTANCE;
        }
        return onDismiss.invoke();
    }
}
