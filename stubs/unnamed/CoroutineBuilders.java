// Stand-in for kotlinx.coroutines: launch / withContext / coroutineScope / runBlocking / Job() as the files call them, handed on to kotlinx.coroutines.BuildersKt, CoroutineScopeKt and JobKt.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.SharedFlowKt;

/** CoroutineLauncher, Launcher, CoroutineHelpers and Coroutines are the same functions under other names. */
public class CoroutineBuilders {
    /** The "no value yet" marker of kotlinx flows. */
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    protected CoroutineBuilders() {
    }

    /** Bits of mask mark the arguments left at their defaults: 1 the context (empty), 2 the start (DEFAULT). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** The continuations are typed Object: Kotlin would read a trailing Continuation parameter as a suspend function. */
    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    public static Object coroutineScope(Function2 block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(block, (Continuation) continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw CoroutineBuilders.<RuntimeException>rethrow(e);
        }
    }

    public static Job createJob(Job parent) {
        return JobKt.Job(parent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
