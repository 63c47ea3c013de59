/*
 * Screen action whose two constructors differ only in argument order: (Context, Navigator) sets
 * kind 0 and (Navigator, Context) kind 1, and get branches on that byte.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

/** Kind 0 (Profile screen): refreshes the profile in the background; kind 1 (Update screen): installs the update. Both go back. */
public final class ContextNavigatorAction implements Action {
    public final Context context;
    public final Navigator navigator;
    public final byte kind;

    public ContextNavigatorAction(Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
        this.kind = 0;
    }

    public ContextNavigatorAction(Navigator navigator, Context context) {
        this.context = context;
        this.navigator = navigator;
        this.kind = 1;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // Launched on VpnManager.scope, not a screen's scope, and the toast shows at once,
            // before the refresh finishes.
            CoroutineLauncher.launch(VpnManager.scope, null, null, new LockedProfileRefresh(2, null, (byte) 0), 3);
            Toast.makeText(context, ru.garvedex.vpn.R.string.profile_refreshing, Toast.LENGTH_SHORT).show();
        } else {
            VpnManager.INSTANCE.installUpdate();
        }
        // Runs after either branch, so both screens close themselves.
        navigator.pop();
        return Unit.INSTANCE;
    }
}
