/*
 * Runs one background job for VpnManager as a coroutine body that downloads and installs an
 * offered update. The three objects are held untyped and only cast inside invokeSuspend, so their
 * order must match what that method expects.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** VpnManager's background tasks; kind 2 downloads and installs the offered update (first, second, third = update, context, client). */
public final class SuspendTask extends SuspendLambda {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SuspendTask(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        // Each coroutine start gets a fresh task carrying the same three objects and kind, because
        // a suspend lambda instance holds the state of one run.
        return new SuspendTask(first, second, third, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // install work starts.
        ResultKt.throwOnFailure(result);
        // The casts fix the order: first is the update, second the context, third the client. A
        // swap throws ClassCastException.
        UpdateInstaller.install((Context) second, (AndroidUpdate) first, (SettingsHolder) third);
        return Unit.INSTANCE;
    }
}
