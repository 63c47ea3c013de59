/*
 * A suspend block that adds the profile named by query: invokeSuspend wraps
 * VpnManager.addProfile's result in LoadSuccess, or logs the error and returns LoadFailure when a
 * RuntimeException escapes; other throwables propagate.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Kind 16 (run on the IO dispatcher): adds the profile the text names (VpnManager.addProfile). */
public final class BackgroundLambda extends SuspendLambda {
    public final String query;
    public final byte kind;

    public BackgroundLambda(String query, Continuation completion, byte kind) {
        super(2, completion);
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        // Copies query and kind into a fresh instance bound to the new completion.
        return new BackgroundLambda(query, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            return new LoadSuccess(VpnManager.addProfile(query));
        } catch (RuntimeException e) {
            Logger.error("профиль не добавлен: " + e);
            return LoadFailure.INSTANCE;
        }
    }
}
