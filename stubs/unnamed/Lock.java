// Stand-in for kotlinx.coroutines: a Mutex the files create with `new Lock()` and lock with an explicit continuation, handed on to kotlinx.coroutines.sync.Mutex.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Kotlin: LockImpl. */
public final class Lock {
    public final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Suspends (returns COROUTINE_SUSPENDED) until the lock is free, then resumes the continuation holding it. The
     * continuation is typed Object: Kotlin would read a trailing Continuation parameter as a suspend function.
     */
    @SuppressWarnings("unchecked")
    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation<? super Unit>) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
