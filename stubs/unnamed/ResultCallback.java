// Stand-in for AndroidX core (SelfDestructiveThread.ReplyCallback): receives a result on the handler's thread.
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
