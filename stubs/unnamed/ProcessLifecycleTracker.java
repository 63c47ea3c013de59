// Stand-in for AndroidX lifecycle-process (ProcessLifecycleOwner): one lifecycle for the whole app, started with
// the first activity and stopped 700 ms after the last one leaves.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleTracker implements StateOwner {
    public static final ProcessLifecycleTracker INSTANCE = new ProcessLifecycleTracker();

    public int startedCount;
    public int resumedCount;
    /** A pause was dispatched and no resume since. */
    public boolean resumePending = true;
    /** A stop was dispatched and no start since. */
    public boolean startPending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public Handler handler;
    public final Runnable delayedStopRunnable = this::dispatchPauseAndStop;
    private boolean attached;

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    /**
     * Starts tracking from the activity being created: callbacks go on its application, and this activity, whose
     * pre-create round is already running, gets its per-activity hooks directly.
     */
    public void attach(Activity activity) {
        if (attached) {
            return;
        }
        attached = true;
        handler = new Handler(Looper.getMainLooper());
        registry.handleEvent(LifecycleEvent.ON_CREATE);
        ProcessLifecycleCallbacks callbacks = new ProcessLifecycleCallbacks(this);
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        callbacks.onActivityPreCreated(activity, null);
    }

    private void dispatchPauseAndStop() {
        if (resumedCount == 0) {
            resumePending = true;
            registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (startedCount == 0 && resumePending) {
            registry.handleEvent(LifecycleEvent.ON_STOP);
            startPending = true;
        }
    }
}
