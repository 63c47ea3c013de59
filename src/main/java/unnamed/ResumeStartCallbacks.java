/*
 * Per-activity callbacks that increment the shared tracker's resume and start counts. They reverse
 * what ProcessLifecycleCallbacks records on pause and stop.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ResumeStartCallbacks extends EmptyActivityCallbacks {

    final ProcessLifecycleTracker this$0;

    public ResumeStartCallbacks(ProcessLifecycleTracker processLifecycleTracker) {
        super();
        this.this$0 = processLifecycleTracker;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.this$0.resumedCount = this.this$0.resumedCount + 1;
        // On the first resumed activity, ON_RESUME is sent if a resume is pending. Otherwise the
        // delayed stop runnable queued at the last pause is cancelled before it runs.
        if (this.this$0.resumedCount == 1) {
            if (this.this$0.resumePending) {
                this.this$0.registry.handleEvent(LifecycleEvent.ON_RESUME);
                this.this$0.resumePending = false;
            } else {
                Handler handler = this.this$0.handler;
                handler.removeCallbacks(this.this$0.delayedStopRunnable);
            }
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        this.this$0.startedCount = this.this$0.startedCount + 1;
        // ON_START is sent only for the first started activity, and only after a stop has set
        // startPending.
        if (this.this$0.startedCount == 1 && this.this$0.startPending) {
            this.this$0.registry.handleEvent(LifecycleEvent.ON_START);
            this.this$0.startPending = false;
        }
    }
}
