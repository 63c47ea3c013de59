/*
 * Runs the task's call and posts the result to the handler as a DeliveryRunnable for the callback;
 * if call throws, the exception is swallowed and null is delivered instead.
 */
package unnamed;

import android.os.Handler;

public final class AsyncResultTask implements Runnable {

    public ResultSource task;
    public ResultCallback resultCallback;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = task.call();
        } catch (Exception exception) {
        }
        ResultCallback callback = this.resultCallback;
        handler.post(new DeliveryRunnable(callback, result, (byte) 5, false));
    }
}
