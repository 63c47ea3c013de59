// Stand-in for kotlinx-coroutines-android (not served): the main-thread dispatcher over a Handler on the main Looper, extending kotlinx.coroutines.MainCoroutineDispatcher.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher extends MainCoroutineDispatcher implements Delay {
    /** Runs at once when already on the main thread instead of posting. */
    public final MainDispatcher immediate;
    private final boolean invokeImmediately;
    private Handler handler;

    public MainDispatcher() {
        this.invokeImmediately = false;
        this.immediate = new MainDispatcher(this);
    }

    private MainDispatcher(MainDispatcher posting) {
        this.invokeImmediately = true;
        this.immediate = this;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            // A plain Handler is used here, while kotlinx-coroutines-android builds
            // Dispatchers.Main over an asynchronous Handler, whose messages are not held back by
            // sync barriers.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // A false return from post, which happens when the main looper is quitting, is ignored in
        // this stub; kotlinx-coroutines-android cancels the job instead.
        handler().post(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        handler().postDelayed(resume, Math.min(timeMillis, Long.MAX_VALUE / 2));
        continuation.invokeOnCancellation(cause -> {
            handler().removeCallbacks(resume);
            return Unit.INSTANCE;
        });
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        handler().postDelayed(block, Math.min(timeMillis, Long.MAX_VALUE / 2));
        return () -> handler().removeCallbacks(block);
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
