// Stand-in for AndroidX work (StopWorkRunnable): asks the WorkProcessor to stop a run.
package unnamed;

public final class StopRunnable implements Runnable {
    public final WorkProcessor processor;
    public final RunToken token;
    public final boolean stopInForeground;
    public final int reason;

    public StopRunnable(WorkProcessor processor, RunToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        // stopInForeground is ignored here, unlike AndroidX.
        processor.stopWork(token, reason);
    }
}
