/*
 * A no-argument Action bound to three values: get forwards them to AppUtils.checkVpnPermission,
 * and FunctionRef receives the target's owner class, name and JVM signature.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The connect toggle: AppUtils.checkVpnPermission bound to the context, navigator and UI state. */
public final class StateNavigatorAction extends FunctionRef implements Action {
    public final Context context;
    public final Navigator navigator;
    public final MutableState uiState;

    public StateNavigatorAction(Context context, Navigator navigator, MutableState uiState) {
        // The signature string must match checkVpnPermission's parameters, Context, Navigator and
        // MutableState, returning void, if that method changes.
        super(0, null, AppUtils.class, "checkVpnPermission", "checkVpnPermission(Landroid/content/Context;Lunnamed/Navigator;Landroidx/compose/runtime/MutableState;)V", 0, (byte) 0);
        this.context = context;
        this.navigator = navigator;
        this.uiState = uiState;
    }

    @Override
    public Object get() {
        AppUtils.checkVpnPermission(context, navigator, uiState);
        return Unit.INSTANCE;
    }
}
