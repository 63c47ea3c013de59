// Stand-in for the bottom sheet drag handle's semantics block: describes the handle (collapse when expanded, else expand).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sets only the content description, from state.expanded; material3's handle also adds collapse,
 * expand and dismiss actions, which this stub leaves out.
 */
public final class PanelHandler implements Function1<Object, Object> {
    private final boolean expanded;
    private final PanelState state;
    private final String collapse;
    private final String dismiss;
    private final String expand;
    private final ValueProvider onDismiss;
    private final Object scope;

    public PanelHandler(boolean expanded, PanelState state, String collapse, String dismiss, String expand, ValueProvider onDismiss, Object scope) {
        this.expanded = expanded;
        this.state = state;
        this.collapse = collapse;
        this.dismiss = dismiss;
        this.expand = expand;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object props) {
        ((SemanticsProps) props).contentDescription = state.expanded ? collapse : expand;
        return kotlin.Unit.INSTANCE;
    }
}
