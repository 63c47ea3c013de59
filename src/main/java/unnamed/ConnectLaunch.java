/*
 * Coroutine body that reads the UI state once per run: create rebuilds it with the same screen,
 * context, navigator and state holder, and invokeSuspend checks, in order, a Failed connection,
 * the current screen and the system's consent.
 */
package unnamed;

import android.content.Context;
import android.net.VpnService;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** MainScreen's effect when a connection fails: if the VPN consent is gone (another VPN app took it), asks for it again. */
public final class ConnectLaunch extends SuspendLambda {
    public final Screen screen;
    public final Context context;
    public final Navigator navigator;
    public final State uiState;

    public ConnectLaunch(Screen screen, Context context, Navigator navigator, State uiState, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.context = context;
        this.navigator = navigator;
        this.uiState = uiState;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new ConnectLaunch(screen, context, navigator, uiState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // VpnService.prepare returns null while the app still holds consent, so non-null means it
        // is gone; being last, it runs only for a Failed state off both permission screens.
        if (((UiState) uiState.getValue()).connection instanceof Failed && screen != Screen.Permission
                && screen != Screen.PermissionLost && VpnService.prepare(context) != null) {
            navigator.navigate(Screen.PermissionLost);
        }
        return Unit.INSTANCE;
    }
}
