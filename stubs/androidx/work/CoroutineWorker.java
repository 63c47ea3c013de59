// Stand-in for AndroidX work (CoroutineWorker): a worker whose doWork is a suspend function; unnamed.WorkProcessor
// builds it with (Context, WorkerParameters) and runs doWork in a coroutine on a background thread.
package androidx.work;

import android.content.Context;
import kotlin.coroutines.Continuation;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** Returns the result (Result.success()), or COROUTINE_SUSPENDED and resumes the continuation later. */
    public abstract Object doWork(Continuation<Object> continuation);
}
