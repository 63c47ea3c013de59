// Stand-in for a Kotlin compiler-made LaunchedEffect lambda of a dismissable box: a box that settled on a dismiss anchor reports it to the callback.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConnectDismiss extends SuspendLambda implements xh0 {
    private final DismissState state;
    private final kotlin.jvm.functions.Function1<Object, Object> onDismiss;

    public ConnectDismiss(DismissState state, kotlin.jvm.functions.Function1<Object, Object> onDismiss, Continuation<Object> completion) {
        super(2, completion);
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) { return new ConnectDismiss(state, onDismiss, completion); }

    @Override
    public Object g(Object scope, Object completion) { return invoke(scope, completion); }

    @Override
    public Object invokeSuspend(Object result) {
        Object value = state.anchoredState.b.getValue();
        if (value != AnchorState.Settled) { onDismiss.invoke(value); }
        return Unit.INSTANCE;
    }
}
