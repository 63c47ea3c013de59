// The app's restart lambda (compiler-made, kind byte): re-calls ComposeFactory.sectionCard.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the modifier, content and change mask of one sectionCard call so it can be replayed.
 */
public final class SectionCardRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final ContentLambda content;
    private final int changed;
    private final byte kind;

    public SectionCardRestart(Modifier modifier, ContentLambda content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Replays the call on the given composer with bit 0 of changed set, e.g. a stored 6 goes
        // back as 7.
        ComposeFactory.sectionCard(modifier, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
