/*
 * Turns a kind byte into a Screen and pushes that Screen onto the navigator's back stack.
 */
package unnamed;

import kotlin.Unit;

/** Opens one destination; the kind names which (the screens' links and buttons). */
public final class NavigatorAction implements Action {
    /**
     * Indexed by kind, so kind must be from 0 to 9; Help appears at both 4 and 6. Example: kind 5
     * opens Settings.
     */
    private static final Screen[] TARGETS = {Screen.Locations, Screen.Profile, Screen.DirectSites, Screen.About, Screen.Help,
            Screen.Settings, Screen.Help, Screen.ProfileHelp, Screen.Welcome, Screen.Support};

    public final Navigator navigator;
    public final byte kind;

    public NavigatorAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object get() {
        navigator.navigate(TARGETS[kind]);
        return Unit.INSTANCE;
    }
}
