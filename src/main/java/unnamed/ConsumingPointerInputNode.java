/*
 * Passes each dispatched event to handler, which must be set beforehand, then calls a() on that
 * event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsumingPointerInputNode extends a51 implements r70 {
    public Function1 handler;

    @Override
    public final void dispatch(mu0 mu) {
        this.handler.invoke(mu);
        mu.a();
    }
}
