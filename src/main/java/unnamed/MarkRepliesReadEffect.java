// The support screen's LaunchedEffect lambda (compiler-made): while it is resumed, unread replies are marked read.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that holds two values; create copies them into a new instance for each launch.
 */
public final class MarkRepliesReadEffect extends SuspendLambda implements xh0 {
    private final UiState state;
    private final boolean resumed;

    public MarkRepliesReadEffect(UiState state, boolean resumed, Continuation<Object> completion) {
        super(2, completion);
        this.state = state;
        this.resumed = resumed;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new MarkRepliesReadEffect(state, resumed, completion);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Runs once per launch and never suspends; when the screen is not resumed, or no reply is
        // unread, nothing is marked.
        if (resumed && state.unread) {
            VpnManager.markChatRead();
        }
        return Unit.INSTANCE;
    }
}
