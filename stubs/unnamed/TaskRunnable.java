// Stand-in for AndroidX work (StartWorkRunnable): kind 5 asks the launcher's WorkProcessor to start a run.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final SettingsHolder launcher;
    public final RunToken token;
    public final Extras extras;
    public final byte kind;

    public TaskRunnable(SettingsHolder launcher, RunToken token, Extras extras, byte kind) {
        this.launcher = launcher;
        this.token = token;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((WorkProcessor) launcher.primary).startWork(token, extras);
    }
}
