// The app's LaunchedEffect lambdas (compiler-made, kind byte): kind 25 scrolls the chat list to its last message.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * a is read as the message list, b as the receiver of scrollToItem; kind does not change
 * invokeSuspend.
 */
public final class ScrollToLastMessageEffect extends SuspendLambda implements xh0 {
    private final Object a;
    private final Object b;
    private final byte kind;

    public ScrollToLastMessageEffect(Object a, Object b, Continuation<Object> completion, byte kind) {
        super(2, completion);
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        // Each run gets a fresh instance holding the same captures and the new completion.
        return new ScrollToLastMessageEffect(a, b, completion, kind);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        List<?> messages = (List<?>) a;
        // An empty list would give index -1, so nothing scrolls; with 5 messages it scrolls to
        // index 4 at offset 0.
        if (!messages.isEmpty()) {
            return ((yw0) b).scrollToItem(messages.size() - 1, 0, this);
        }
        return Unit.INSTANCE;
    }
}
