// Stand-in for kotlinx.coroutines' BlockingCoroutine under its short name: runs a block on the caller's event loop; O() is its state.
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class sk implements Continuation<Object> {
    private final CoroutineContext context;
    private final Thread thread;
    public final ya0 k;
    private volatile Object state = rn0.ACTIVE;

    public sk(CoroutineContext context, Thread thread, ya0 eventLoop) { this.context = context; this.thread = thread; this.k = eventLoop; }

    @SuppressWarnings("unchecked")
    public void j0(Object start, Object receiver, Object block) {
        // The start argument is ignored, so the block always starts at once, unlike
        // kotlinx.coroutines, which honours lazy and other start modes.
        ContinuationKt.startCoroutine((Function2<Object, Continuation<? super Object>, Object>) block, receiver, this);
    }

    public void t(Throwable cause) {
        if (state instanceof rn0) { state = new qs(cause); }
    }

    public Object O() { return state; }

    @Override
    public CoroutineContext getContext() { return context; }

    @Override
    public void resumeWith(Object result) {
        if (state instanceof rn0) { state = result instanceof Result.Failure ? new qs(((Result.Failure) result).exception) : result; }
        LockSupport.unpark(thread);
    }
}
