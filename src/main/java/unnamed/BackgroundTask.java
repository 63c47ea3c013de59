package unnamed;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Start-up work run on VpnManager.scope: kind 1 (MainActivity.onCreate) connects when the
 * "auto_connect" setting is on; kind 2 (GarvedexApp.onCreate, with a saved profile) re-checks the
 * saved profile's links once per process.
 */
public final class BackgroundTask extends SuspendLambda {
    public final byte kind;

    public BackgroundTask(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        // create always passes arity 2, whatever arity the first instance was given.
        return new BackgroundTask(2, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any kind other than 1 runs the revalidation, not only kind 2.
        if (kind == 1) {
            // A missing "auto_connect" key reads as false, so nothing connects until the setting
            // has been turned on.
            if (((SharedPreferences) VpnManager.store.secondary).getBoolean("auto_connect", false)) {
                VpnManager.autoStart("при открытии");
            }
        } else {
            VpnManager.INSTANCE.revalidateSavedProfile();
        }
        return Unit.INSTANCE;
    }
}
