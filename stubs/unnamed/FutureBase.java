// Stand-in for AndroidX concurrent-futures (AbstractResolvableFuture): the atomic helper its waiter nodes use to record their thread.
package unnamed;

public abstract class FutureBase {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /** Writes the fields of waiter nodes. */
    public static final class AtomicHelper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
