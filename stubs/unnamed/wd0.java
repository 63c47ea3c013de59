// Stand-in for a Compose UI modifier element carrying one callback (thenElement): kept in the chain; the View stand-in does not call it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class wd0 extends Modifier {
    public final Function1<Object, Object> callback;

    public wd0(Function1<Object, Object> callback) { this.callback = callback; }
}
