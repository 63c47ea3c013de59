// The support chat's click lambda (compiler-made): resends a failed message (VpnManager.retryMessage off the main thread).
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RetryMessageClick implements ih0 {
    private final SupportMessageView message;

    public RetryMessageClick(SupportMessageView message) {
        this.message = message;
    }

    @Override
    public Object a() {
        // Runs in VpnManager.scope rather than a composition scope. The click returns without
        // waiting, and message.id is read when the coroutine runs.
        BuildersKt.launch(VpnManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            VpnManager.INSTANCE.retryMessage(message.id);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
