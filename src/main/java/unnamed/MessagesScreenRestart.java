// The app's restart lambda (compiler-made, kind byte): re-calls ComposeFactory.messagesScreen.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats ComposeFactory.messagesScreen with the stored state and action when its scope
 * recomposes.
 */
public final class MessagesScreenRestart implements Function2<Object, Object, Object> {
    private final UiState state;
    private final ih0 onAction;
    private final int changed;
    private final byte kind;

    public MessagesScreenRestart(UiState state, ih0 onAction, int changed, byte kind) {
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit, so the repeated call does not skip; kind and the second
        // argument are not read.
        ComposeFactory.messagesScreen(state, onAction, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
