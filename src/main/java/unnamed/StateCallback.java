package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2 (the main screen's message): writes the value it is called with into its state; kind 1 (the bottom sheet's size callback in BottomSheetContent) does nothing here. */
public final class StateCallback implements Callback, Function1<Object, Object> {
    public final Object state;
    public final byte kind;

    public StateCallback(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        // Only kind 2 writes; any other kind returns Unit without touching state, so state need
        // not be a MutableState then.
        if (kind == 2) {
            ((MutableState<Object>) state).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
