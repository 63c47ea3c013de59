/*
 * Coroutine body that launches two child jobs in the scope it receives. The first job gets the
 * request, store and view model, and the second gets the request and listener. invoke builds a
 * fresh instance through create, binds the scope to it, and runs invokeSuspend at once. The value
 * returned is the job from the second launch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ProcessInitCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public Object scope;
    public final InitRequest $request;
    public final InitStore $store;
    public final InitViewModel $viewModel;
    public final InitListener $listener;

    public ProcessInitCoroutine(InitRequest request, InitStore store, InitViewModel viewModel, InitListener listener, Resumable completion) {
        // The arity of 2 passed to the base class matches Function2's scope and continuation
        // arguments.
        super(2, completion);
        this.$request = request;
        this.$store = store;
        this.$viewModel = viewModel;
        this.$listener = listener;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope taskScope = (CoroutineScope) object;
        // Each invoke works on a new instance, so the captured arguments are shared across calls
        // but the scope field belongs to a single call.
        return ((ProcessInitCoroutine) create((Resumable) object2, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable completion, Object scope) {
        ProcessInitCoroutine processInitCoroutine = new ProcessInitCoroutine(this.$request, this.$store, this.$viewModel, this.$listener, completion);
        processInitCoroutine.scope = scope;
        return processInitCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A resumed failure is rethrown here, before either job is launched.
        ResultChecks.throwOnFailure(object);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        // starts two child tasks in the same scope and returns the second one
        Launcher.launch(taskScope, null, null, new TripleArgTask(this.$request, this.$store, this.$viewModel, null, (byte) 5), 3);
        return Launcher.launch(taskScope, null, null, new PairArgTask(this.$request, this.$listener, null, (byte) 6), 3);
    }
}
