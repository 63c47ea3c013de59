// The app's restart lambda (compiler-made): re-calls ComposeFactory.topBar.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one topBar call so that invoke can repeat it with the composer it is
 * given. The second invoke argument is ignored.
 */
public final class TopBarRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final ih0 onSettingsClick;
    private final Modifier modifier;
    private final boolean showBadge;

    public TopBarRestart(int changed, ih0 onSettingsClick, Modifier modifier, boolean showBadge) {
        this.changed = changed;
        this.onSettingsClick = onSettingsClick;
        this.modifier = modifier;
        this.showBadge = showBadge;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // topBar takes changed first and the composer third, unlike the field order. The lowest
        // bit of changed is set on the way in.
        ComposeFactory.topBar(changed | 1, onSettingsClick, (Composer) composer, modifier, showBadge);
        return Unit.INSTANCE;
    }
}
