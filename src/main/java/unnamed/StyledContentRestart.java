/*
 * Function object that runs StyledContent.render again with the state, values, style, modifier and
 * flags captured when it was built. Its second argument, an int, is unboxed but not otherwise
 * used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StyledContentRestart extends LambdaBase implements Function2<Object, Object, Object> {

    public final StateModel $composableState;

    public final ValueProvider $composableValueStates;
    public final byte $defaultFlags;

    public final StyleSpec $style;

    public final int $changed;
    public final Modifier $viewModifier;

    public StyledContentRestart(StateModel composableState, ValueProvider composableValueStates, StyleSpec style, Modifier viewModifier, int changed, int defaultFlags) {
        // 2 is the arity, matching Function2.
        super(2);
        this.$composableState = composableState;
        this.$composableValueStates = composableValueStates;
        this.$style = style;
        this.$viewModifier = viewModifier;
        this.$changed = changed;
        // Stored as a byte, so only the low 8 bits of the int argument survive.
        this.$defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        ((Number) p1).intValue();
        StateModel composableState = this.$composableState;
        ValueProvider composableValueStates = this.$composableValueStates;
        StyleSpec style = this.$style;
        Modifier viewModifier = this.$viewModifier;
        // The lowest bit of the captured changed mask is set before the mask goes through
        // ChangedFlags.update.
        int changed = ChangedFlags.update(this.$changed | 1);
        byte defaultFlags = this.$defaultFlags;
        StyledContent.render(composableState, composableValueStates, style, viewModifier, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
