// Stand-in for kotlinx.coroutines: CompletableDeferred() awaited with an explicit continuation, handed on to kotlinx.coroutines.CompletableDeferred.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class Deferreds {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public static Deferreds create() {
        return new Deferreds();
    }

    /** The continuation is typed Object: Kotlin would read a trailing Continuation parameter as a suspend function. */
    @SuppressWarnings("unchecked")
    public Object await(Object continuation) {
        return deferred.await((Continuation<Object>) continuation);
    }

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public void cancel(CancellationException cause) {
        deferred.cancel(cause);
    }
}
