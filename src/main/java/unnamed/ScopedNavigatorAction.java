package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import kotlin.Unit;

/**
 * The permission screens' confirm: asks the system for VPN consent through the launcher (its result
 * goes to BackStackCallback); with consent already given it leaves the screen and connects.
 */
public final class ScopedNavigatorAction extends FunctionRef implements Action {
    public final Context context;
    public final Navigator navigator;
    public final GestureState launcher;

    public ScopedNavigatorAction(Context context, Navigator navigator, GestureState launcher, byte kind) {
        // The reference metadata names VpnService.prepare with its JVM signature, while get calls
        // prepare directly.
        super(0, null, VpnService.class, "prepare", "prepare(Landroid/content/Context;)Landroid/content/Intent;", 0, kind);
        this.context = context;
        this.navigator = navigator;
        this.launcher = launcher;
    }

    @Override
    public Object get() {
        Intent consent = VpnService.prepare(context);
        // prepare returns null when consent is already granted; then no dialog is shown.
        if (consent != null) {
            launcher.launch(consent);
        } else {
            // The screen is popped before toggling.
            navigator.pop();
            VpnManager.INSTANCE.toggle();
        }
        return Unit.INSTANCE;
    }
}
