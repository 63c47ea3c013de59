// Stand-in for a Kotlin compiler-made restart lambda (kind byte): re-calls SectionContent (4) or ConditionalLayout (3).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final ComposableContent content;
    private final int changed;
    private final byte kind;

    public SectionRestart(Modifier modifier, ComposableContent content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 4) {
            AppUtils.SectionContent(modifier, content, (Composer) composer, changed | 1);
        } else { AppUtils.ConditionalLayout(modifier, content, (Composer) composer, changed | 1); }
        return Unit.INSTANCE;
    }
}
