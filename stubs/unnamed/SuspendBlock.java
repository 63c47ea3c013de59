// Stand-in for kotlin-stdlib / kotlinx.coroutines: a suspend lambda whose continuations are Resumable, handed on to SuspendLambda (the real kotlin.coroutines.jvm.internal.SuspendLambda).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    protected SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return create(completion instanceof Resumable ? (Resumable) completion : new Completion(completion), value);
    }

    /** A caller's continuation seen as Resumable. */
    private static final class Completion implements Resumable {
        private final Continuation<Object> target;

        Completion(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
