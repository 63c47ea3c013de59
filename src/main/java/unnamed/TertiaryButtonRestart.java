// The app's restart lambda (compiler-made): re-calls ComposeFactory.tertiaryButton.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one tertiaryButton call so that invoke can repeat exactly that call with
 * the composer it is handed. The second invoke argument is ignored.
 */
public final class TertiaryButtonRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final ih0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final int changed, defaults;

    public TertiaryButtonRestart(String text, ih0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags are passed back with their lowest bit set, and defaults is
        // passed through unchanged.
        ComposeFactory.tertiaryButton(text, onClick, modifier, enabled, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
