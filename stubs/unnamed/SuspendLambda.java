// Stand-in for kotlin-stdlib / kotlinx.coroutines: the suspend lambda base class of the files' lambda classes, handed on to the real kotlin.coroutines.jvm.internal.SuspendLambda.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The files' lambda classes declare create(completion, value) and a public invokeSuspend(Object); the real
 * coroutine machinery calls create(value, completion), which is handed on here.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Continuation<Object>) completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** Starts a fresh copy with the receiver, as a compiled suspend lambda's invoke does. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object completion) {
        return ((SuspendLambda) create((Continuation<Object>) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }
}
