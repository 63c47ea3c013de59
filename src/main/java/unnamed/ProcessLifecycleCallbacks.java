/*
 * Activity callbacks that keep a shared ProcessLifecycleTracker's counters up to date. Before each
 * activity is created, they attach a ResumeStartCallbacks that counts resumes and starts. On pause
 * and stop, they decrement those same counts.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends EmptyActivityCallbacks {

    final ProcessLifecycleTracker this$0;

    public ProcessLifecycleCallbacks(ProcessLifecycleTracker processLifecycleTracker) {
        super();
        this.this$0 = processLifecycleTracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.this$0.resumedCount = this.this$0.resumedCount - 1;
        // When the last resumed activity pauses, the stop runnable is deferred by 700 ms. A resume
        // within that window cancels it in ResumeStartCallbacks, so a brief pause-then-resume does
        // not reach it.
        if (this.this$0.resumedCount == 0) {
            Handler handler = this.this$0.handler;
            handler.postDelayed(this.this$0.delayedStopRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.registerActivityLifecycleCallbacks(new ResumeStartCallbacks(this.this$0));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.this$0.startedCount = this.this$0.startedCount - 1;
        // ON_STOP is sent only when no activity remains started and resumePending is set. Setting
        // startPending afterwards lets the next first start send ON_START.
        if (this.this$0.startedCount == 0 && this.this$0.resumePending) {
            this.this$0.registry.handleEvent(LifecycleEvent.ON_STOP);
            this.this$0.startPending = true;
        }
    }
}
