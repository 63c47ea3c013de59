/*
 * Restart lambda for AppUtils.MainScreen: it stores one call's arguments and repeats that call
 * whenever Compose recomposes the call's scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.garvedex.vpn.MainActivity;

/** MainScreen's restart: composes it again with the same arguments. */
public final class MainScreenUpdate implements Function2<Object, Object, Object> {
    /**
     * Each field holds one argument of the stored call, kept as it was, so a restart composes the
     * same screen with the same callbacks.
     */
    private final MainActivity activity;
    private final Navigator navigator;
    private final String link;
    private final ValueProvider onLinkHandled;
    private final boolean supportRequested;
    private final ValueProvider onSupportShown;
    private final int changed;

    public MainScreenUpdate(MainActivity activity, Navigator navigator, String link, ValueProvider onLinkHandled,
            boolean supportRequested, ValueProvider onSupportShown, int changed) {
        this.activity = activity;
        this.navigator = navigator;
        this.link = link;
        this.onLinkHandled = onLinkHandled;
        this.supportRequested = supportRequested;
        this.onSupportShown = onSupportShown;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the stored changed flags, then passing them through updateChangedFlags,
        // makes the repeated call run instead of skipping; the force argument is not read.
        AppUtils.MainScreen(activity, navigator, link, onLinkHandled, supportRequested, onSupportShown, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
