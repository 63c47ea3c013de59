package unnamed;

import kotlin.Unit;

/** The location list's choice: selects the location id ("auto" or a group) and goes back. */
public final class NavigatorCallback implements Callback, ArgFunction {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorCallback(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        VpnManager.INSTANCE.selectServer((String) id);
        navigator.pop();
        return Unit.INSTANCE;
    }
}
