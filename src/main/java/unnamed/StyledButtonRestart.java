// The app's restart lambda (compiler-made): re-calls ComposeFactory.styledButton.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one styledButton call's arguments, including its three color values as the longs received,
 * so the call can be repeated with another composer.
 */
public final class StyledButtonRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final ih0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final long background, textColor, borderColor;
    private final int changed;

    public StyledButtonRestart(String text, ih0 onClick, Modifier modifier, boolean enabled, long background, long textColor, long borderColor, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.background = background;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // styledButton takes no defaults mask, so changed is all that is carried; it goes back
        // with bit 0 set, e.g. 4 becomes 5.
        ComposeFactory.styledButton(text, onClick, modifier, enabled, background, textColor, borderColor, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
