// The app's restart lambda (compiler-made): re-calls ComposeFactory.iconButton.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda capturing all of iconButton's arguments plus its changed mask, so the runtime can
 * re-run it with only a composer; the second argument is ignored.
 */
public final class IconButtonRestart implements Function2<Object, Object, Object> {
    private final String path, contentDescription;
    private final ih0 onClick;
    private final Modifier modifier;
    private final float size;
    private final int changed;

    public IconButtonRestart(String path, String contentDescription, ih0 onClick, Modifier modifier, float size, int changed) {
        this.path = path;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets bit 0 of the mask, marking the re-call as forced in Compose's changed
        // convention.
        ComposeFactory.iconButton(path, contentDescription, onClick, modifier, size, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
