package unnamed;

import kotlin.Unit;

/** The VPN consent's answer: granted (RESULT_OK, -1) leaves the permission screen and connects. */
public final class BackStackCallback implements Callback {
    public final Navigator navigator;
    public final int kind;

    public BackStackCallback(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resultCode) {
        // resultCode must be an Integer. Only RESULT_OK acts; any other answer leaves the consent
        // screen in place. The screen is popped before toggling, so the connect starts from the
        // previous screen.
        if ((Integer) resultCode == -1) {
            navigator.pop();
            VpnManager.INSTANCE.toggle();
        }
        return Unit.INSTANCE;
    }
}
