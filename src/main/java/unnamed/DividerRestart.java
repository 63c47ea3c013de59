// The app's restart lambda (compiler-made): re-calls ComposeFactory.divider.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that keeps only the changed mask, since divider takes no other arguments.
 */
public final class DividerRestart implements Function2<Object, Object, Object> {
    private final int changed;

    public DividerRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 set marks the re-call as forced.
        ComposeFactory.divider(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
