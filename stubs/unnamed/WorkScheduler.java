// Stand-in for AndroidX work (WorkManager): keeps the enqueued requests by unique name and runs their workers on
// background threads once their constraints hold, periodic ones again after each interval.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class WorkScheduler {
    /** How long to wait before looking at unmet constraints again. */
    public static final long CONSTRAINT_RETRY_MILLIS = 30_000L;
    private static WorkScheduler instance;

    public final Context context;
    /** SettingsHolder kind 18: the tokens of running work. */
    public final SettingsHolder tokens;
    /** SettingsHolder kind 25: the WorkProcessor and a Carrier whose target is the SerialExecutor. */
    public final SettingsHolder launcher;
    private final ScheduledExecutorService timer;
    private final ExecutorService background;
    private final ExecutorService workers;
    private final Map<String, PeriodicRequest> unique = new LinkedHashMap<>();

    private WorkScheduler(Context context) {
        ThreadFactory daemons = task -> {
            Thread thread = new Thread(task, "work");
            thread.setDaemon(true);
            return thread;
        };
        this.context = context;
        this.timer = Executors.newSingleThreadScheduledExecutor(daemons);
        this.background = Executors.newSingleThreadExecutor(daemons);
        this.workers = Executors.newCachedThreadPool(daemons);
        this.tokens = new SettingsHolder(new TokenRegistry());
        Carrier taskExecutor = new Carrier((byte) 25);
        taskExecutor.target = new SerialExecutor(background);
        this.launcher = new SettingsHolder(new WorkProcessor(context, this, workers), taskExecutor);
    }

    /** One scheduler per application; a new application (a new test) gets a new one and the old one stops. */
    public static synchronized WorkScheduler of(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.timer.shutdownNow();
                instance.background.shutdownNow();
                instance.workers.shutdownNow();
            }
            instance = new WorkScheduler(app);
        }
        return instance;
    }

    /** Work already enqueued under the name is kept and the new request dropped. */
    public void enqueueUnique(String name, PeriodicRequest request) {
        synchronized (unique) {
            if (unique.containsKey(name)) {
                return;
            }
            unique.put(name, request);
        }
        schedule(request, 0L);
    }

    public PeriodicRequest requestFor(WorkId id) {
        synchronized (unique) {
            for (PeriodicRequest request : unique.values()) {
                if (request.id.equals(id)) {
                    return request;
                }
            }
            return null;
        }
    }

    public void onWorkFinished(RunToken token, Object result) {
        tokens.lookup(token.id);
        PeriodicRequest request = requestFor(token.id);
        if (request != null) {
            // The next run is counted from when this one ended, whatever its result, so a retry
            // gets no backoff, unlike WorkManager.
            schedule(request, request.spec.intervalMillis);
        }
    }

    private void schedule(PeriodicRequest request, long delayMillis) {
        timer.schedule(() -> start(request), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void start(PeriodicRequest request) {
        if (!request.spec.constraints.isMet(context)) {
            // Unmet constraints are polled every 30 seconds; WorkManager instead waits for the
            // constraint to change.
            schedule(request, CONSTRAINT_RETRY_MILLIS);
        } else if (!tokens.containsKey(request.id)) {
            launcher.submit(tokens.obtain(request.id), new Extras((byte) 0));
        }
    }
}
