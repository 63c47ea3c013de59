// Stand-in for a Kotlin compiler-made restart lambda: re-calls DismissableBox.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DismissRestart implements Function2<Object, Object, Object> {
    private final DismissState state;
    private final ComposableContent background, content;
    private final Modifier modifier;
    private final boolean a, b, c;
    private final Callback onDismiss;
    private final int changed;

    public DismissRestart(DismissState state, ComposableContent background, Modifier modifier, boolean a, boolean b, boolean c,
            Callback onDismiss, ComposableContent content, int changed) {
        this.state = state;
        this.background = background;
        this.modifier = modifier;
        this.a = a;
        this.b = b;
        this.c = c;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUtils.DismissableBox(state, background, modifier, a, b, c, onDismiss, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
