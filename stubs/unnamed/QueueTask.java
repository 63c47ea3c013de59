// Stand-in for OkHttp (concurrent.Task): a named task run by a task queue, handed on to okhttp3.internal.concurrent.Task.
package unnamed;

public abstract class QueueTask extends okhttp3.internal.concurrent.Task {
    public QueueTask(String name, boolean cancelable) {
        super(name, cancelable);
    }
}
