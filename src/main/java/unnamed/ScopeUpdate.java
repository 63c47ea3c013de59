package unnamed;

import kotlin.Unit;

/** System back while the back stack has entries: pops one. */
public final class ScopeUpdate implements ValueProvider {
    public final Navigator navigator;
    public final int kind;

    public ScopeUpdate(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Pops one entry per back press; kind is not read.
        navigator.pop();
        return Unit.INSTANCE;
    }
}
