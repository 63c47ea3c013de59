// Stand-in for AndroidX work (Processor): builds a run's worker and runs its doWork in a coroutine (runBlocking on a
// worker thread); tells the WorkScheduler when the run is over.
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class WorkProcessor {
    public final Context context;
    public final WorkScheduler scheduler;
    private final ExecutorService workers;
    private final Map<WorkId, Future<?>> running = new HashMap<>();

    public WorkProcessor(Context context, WorkScheduler scheduler, ExecutorService workers) {
        this.context = context;
        this.scheduler = scheduler;
        this.workers = workers;
    }

    /** A run already going for the same id is not started twice. */
    public void startWork(RunToken token, Extras extras) {
        PeriodicRequest request = scheduler.requestFor(token.id);
        synchronized (running) {
            if (request == null || running.containsKey(token.id)) {
                // Unlike the real Processor, whose startWork returns false here, the caller gets
                // no sign that the run was skipped.
                return;
            }
            running.put(token.id, workers.submit(() -> run(token, request, extras)));
        }
    }

    /**
     * The reason is ignored and the run is only cancelled with interruption, while the real
     * Processor hands the stop reason on to the worker.
     */
    public void stopWork(RunToken token, int reason) {
        Future<?> run;
        synchronized (running) {
            run = running.remove(token.id);
        }
        if (run != null) {
            run.cancel(true);
        }
    }

    private void run(RunToken token, PeriodicRequest request, Extras extras) {
        Object result = null;
        try {
            CoroutineWorker worker = (CoroutineWorker) request.spec.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(token.id, extras));
            Function2<CoroutineScope, Continuation<? super Object>, Object> block =
                    (scope, continuation) -> worker.doWork(new ContinuationBridge(continuation));
            // doWork is called directly and runs on this pool thread's own event loop, not on
            // CoroutineWorker's default dispatcher.
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable e) {
            Log.w("WorkManager", "work " + request.spec.workerClass.getName() + " failed", e);
        } finally {
            synchronized (running) {
                running.remove(token.id);
            }
            scheduler.onWorkFinished(token, result);
        }
    }

    /** Hands the worker's continuation calls on to the coroutine that runs it. */
    private static final class ContinuationBridge implements Continuation<Object> {
        private final Continuation<? super Object> continuation;

        ContinuationBridge(Continuation<? super Object> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
