// Stand-in for kotlinx.coroutines' EventLoop under its short name: a dispatcher whose queue its own thread runs (W runs one task).
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ya0 extends CoroutineDispatcher {
    public static int l;

    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Thread thread = Thread.currentThread();
    private int useCount;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { queue.add(block); LockSupport.unpark(thread); }

    /**
     * unconfined is ignored; kotlinx.coroutines counts unconfined uses apart.
     */
    public void V(boolean unconfined) { useCount++; l++; }

    public void T(boolean unconfined) { useCount--; l--; }

    public long W() {
        Runnable task = queue.poll();
        if (task != null) { task.run(); }
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }
}
