// The app's restart lambdas of ComposeFactory (compiler-made, kind byte): re-call its composable (12 messageBubble, 2 drawCanvas).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Called with the composer as first argument; the second is ignored and the captured mask and
 * arguments are reused each time.
 */
public final class ComposableRestart implements Function2<Object, Object, Object> {
    private final byte kind;
    private final int changed;
    private final Object a;
    private final Object b;

    public ComposableRestart(byte kind, int changed, Object a, Object b) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 2 alone selects drawCanvas; every other kind byte falls through to messageBubble.
        if (kind == 2) {
            // Or-ing 1 sets the mask's low bit, the force bit in Compose's changed convention.
            ComposeFactory.drawCanvas((Modifier) a, (Function1<Object, Object>) b, (Composer) composer, changed | 1);
        } else {
            ComposeFactory.messageBubble((SupportMessageView) a, (ih0) b, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
