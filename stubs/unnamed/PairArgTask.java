// Stand-in for a library part: a suspend lambda over two captured values (kind 6), handed on to SuspendLambda; plain, no job starts it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PairArgTask extends SuspendLambda {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairArgTask(Object first, Object second, Continuation<Object> completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new PairArgTask(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
