// The app's composable lambda (compiler-made): contentHost's body, the content in a box with the modifier.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Body lambda invoked by the runtime with the composer and a changed mask boxed as a Number.
 */
public final class ContentHostBody implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final MutableState<Object> state;
    private final ContentLambda content;
    private final HostedContent holder;

    public ContentHostBody(Modifier modifier, MutableState<Object> state, ContentLambda content, HostedContent holder) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // composer.O gets bit 0 and whether the low two bits differ from 2; for changed = 2 that
        // is (0, false), and when it returns false composer.R runs instead of emitting.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            UiEmit.open(composer, Boxes.boxPolicy(Alignments.topStart, false), modifier, null);
            content.invoke(composer, 0);
            // Closes the box node opened by UiEmit.open; the content must be emitted between the
            // two.
            composer.endGroup(true);
        } else { composer.R(); }
        return Unit.INSTANCE;
    }
}
