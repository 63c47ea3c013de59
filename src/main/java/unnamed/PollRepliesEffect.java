// The support screen's LaunchedEffect lambda (compiler-made): while the screen is resumed, polls for support replies (on IO) every 10 seconds.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * label records the step at which the coroutine resumes: 0 means the next step is a poll, 1 means
 * the poll was started.
 */
public final class PollRepliesEffect extends SuspendLambda implements xh0 {
    private final boolean resumed;
    private int label;

    public PollRepliesEffect(boolean resumed, Continuation<Object> completion) {
        super(2, completion);
        this.resumed = resumed;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new PollRepliesEffect(resumed, completion);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // resumed is fixed when the effect is created, so a paused screen returns Unit at once and
        // never polls.
        while (resumed) {
            // After resuming from a finished poll, label is 1, so the poll is not repeated and
            // control goes on to the delay.
            if (label == 0) {
                label = 1;
                // The poll runs on the IO dispatcher; when it suspends, control returns, and this
                // method runs again once the poll completes.
                if (BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> VpnManager.pollSupportReplies(), this) == suspended) {
                    return suspended;
                }
            }
            // label is reset before the delay, so resuming after the wait starts a new poll. Each
            // round waits 10 s after its poll ends.
            label = 0;
            if (DelayKt.delay(10_000L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
