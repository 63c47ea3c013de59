// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its short name: resumed once, from any thread; u() answers the result or COROUTINE_SUSPENDED.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class po implements Continuation<Object> {
    private static final Object UNDECIDED = new Object();
    private static final Object SUSPENDED = new Object();

    public final int mode;
    public final Continuation<Object> delegate;
    public final CoroutineContext k;
    private final AtomicReference<Object> state = new AtomicReference<>(UNDECIDED);

    public po(int mode, Continuation<Object> delegate) { this.mode = mode; this.delegate = delegate; this.k = delegate.getContext(); }

    /**
     * Empty, unlike kotlinx.coroutines, which links the continuation to its parent job's
     * cancellation here.
     */
    public void v() { }

    public Object u() {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) { return IntrinsicsKt.getCOROUTINE_SUSPENDED(); }
        Object result = state.get();
        if (result instanceof Result.Failure) { throw (RuntimeException) sneaky(((Result.Failure) result).exception); }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T { throw (T) e; }

    @Override
    public CoroutineContext getContext() { return k; }

    @Override
    public void resumeWith(Object result) {
        // A second resume is ignored here; kotlinx.coroutines throws IllegalStateException.
        if (!state.compareAndSet(UNDECIDED, result) && state.compareAndSet(SUSPENDED, result)) { delegate.resumeWith(result); }
    }
}
