// Stand-in for a Kotlin compiler-made composable lambda of SectionContent: with both section locals provided, the content in a box.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionBody implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final Object state;
    private final ComposableContent content;
    private final HostedContent holder;
    private final ValueProvider provider;

    public SectionBody(Modifier modifier, Object state, ComposableContent content, HostedContent holder, ValueProvider provider) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            UiEmit.open(composer, Boxes.boxPolicy(Alignments.topStart, true), modifier, null);
            content.invoke(composer, 0);
            composer.endGroup(true);
        } else { composer.R(); }
        return Unit.INSTANCE;
    }
}
