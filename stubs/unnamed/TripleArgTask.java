// Stand-in for a library part: a suspend lambda over three captured values (kind 5), handed on to SuspendLambda; plain, no job starts it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TripleArgTask extends SuspendLambda {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleArgTask(Object first, Object second, Object third, Continuation<Object> completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new TripleArgTask(first, second, third, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
