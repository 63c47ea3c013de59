// The app's restart lambda (compiler-made, kind byte): re-calls ComposeFactory.badgeDot.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeDotRestart implements Function2<Object, Object, Object> {
    /**
     * The arguments of the badgeDot call, captured so the call can be repeated exactly.
     */
    private final Modifier modifier;
    private final int changed, defaults;
    private final byte kind;

    public BadgeDotRestart(Modifier modifier, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Re-calls badgeDot with the same modifier and defaults and changed with its low bit set;
        // the second invoke argument is ignored.
        ComposeFactory.badgeDot(modifier, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
