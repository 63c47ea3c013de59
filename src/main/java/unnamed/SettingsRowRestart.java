// The app's restart lambda (compiler-made): re-calls ComposeFactory.settingsRow.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Captures every argument of one settingsRow call, including the optional callbacks and trailing
 * content, so the row can be redrawn with a new composer.
 */
public final class SettingsRowRestart implements Function2<Object, Object, Object> {
    private final String title, subtitle;
    private final Modifier modifier;
    private final long titleColor;
    private final ih0 onClick;
    /**
     * Boxed, so a null given to the first call is kept and passed back as null.
     */
    private final Boolean checked, selected;
    private final Function1<Object, Object> onCheckedChange;
    private final boolean enabled;
    private final yh0 trailing;
    private final int changed, defaults;

    /**
     * Parameter order follows the settingsRow call (title, modifier, subtitle, ...), not the field
     * declarations; callers must pass arguments in that order.
     */
    public SettingsRowRestart(String title, Modifier modifier, String subtitle, long titleColor, ih0 onClick, Boolean checked,
            Function1<Object, Object> onCheckedChange, Boolean selected, boolean enabled, yh0 trailing, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.onClick = onClick;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.selected = selected;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed goes back with bit 0 set; defaults is passed unchanged.
        ComposeFactory.settingsRow(title, modifier, subtitle, titleColor, onClick, checked, onCheckedChange, selected, enabled,
                trailing, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
