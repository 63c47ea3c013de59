// The app's restart lambda (compiler-made, kind byte): re-calls ComposeFactory.contentHost.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: the composer comes in as the first argument, the second is ignored, and
 * modifier, layout factory and content are passed back unchanged.
 */
public final class ContentHostRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final LayoutPolicyFactory layout;
    private final ContentLambda content;
    private final int changed;
    private final byte kind;

    public ContentHostRestart(Modifier modifier, LayoutPolicyFactory layout, ContentLambda content, int changed, byte kind) {
        this.modifier = modifier;
        this.layout = layout;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the captured mask marks the re-call as forced, following Compose's
        // changed-flag convention.
        ComposeFactory.contentHost(modifier, layout, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
