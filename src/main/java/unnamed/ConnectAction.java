/*
 * Coroutine body of a two-argument suspend lambda: create copies the captured link, screen,
 * navigator and kind into a fresh instance for each run, and invokeSuspend does a single check and
 * returns without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** MainScreen's effect for a pending garvedex:// link ("" when none): opens the welcome screen, which adds the profile it names. */
public final class ConnectAction extends SuspendLambda {
    public final String link;
    public final Screen screen;
    public final Navigator navigator;
    public final int kind;

    public ConnectAction(String link, Screen screen, Navigator navigator, Continuation completion, int kind) {
        super(2, completion);
        this.link = link;
        this.screen = screen;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new ConnectAction(link, screen, navigator, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Skipping when Welcome is already the current screen keeps a rerun of the effect from
        // navigating there again.
        if (!link.isEmpty() && screen != Screen.Welcome) {
            navigator.navigate(Screen.Welcome);
        }
        return Unit.INSTANCE;
    }
}
