/*
 * Re-renders a captured target inside a captured scope using the composer passed to g, routing it
 * by the mode byte to either Dispatcher or Reporter.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedContentRestart implements xh0 {

    public final byte mode;
    public final CoroutineScope scope;
    public final ComposableContent target;
    public final int flags;

    /**
     * Mode is fixed per instance, so each object always takes the same branch in g.
     */
    public ScopedContentRestart(CoroutineScope scope, ComposableContent target, int flags, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        byte mode = this.mode;
        Unit unit = rf2.a;
        int flags = this.flags;
        ComposableContent target = this.target;
        CoroutineScope scope = this.scope;
        // composerArg must be a Composer and changed must be an Integer, or a ClassCastException
        // is thrown; changed's value is otherwise unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // mode 0 renders through Dispatcher, any other mode through Reporter
        switch (mode) {
            case 0:
                // flags | 1 sets the lowest bit, so stored flags 6 become 7, while 7 stays 7.
                Dispatcher.show(scope, target, composer, ns0.w(flags | 1));
                return unit;
            default:
                Reporter.show(scope, target, composer, ns0.w(flags | 1));
                return unit;
        }
    }
}
