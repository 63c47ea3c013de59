// Stand-in for AndroidX core (the reply runnable): kind 5 hands a result to its ResultCallback.
package unnamed;

public final class DeliveryRunnable implements Runnable {
    public final ResultCallback callback;
    public final Object result;
    public final byte kind;
    public final boolean flag;

    public DeliveryRunnable(ResultCallback callback, Object result, byte kind, boolean flag) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
