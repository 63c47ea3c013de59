package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The location list's choice: selects the location id ("auto" or a group) and goes back. */
public final class NavigatorCallback implements Callback, Function1<Object, Object> {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorCallback(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        // id must be a String. The choice is made before the list screen is left.
        VpnManager.INSTANCE.selectServer((String) id);
        navigator.pop();
        return Unit.INSTANCE;
    }
}
