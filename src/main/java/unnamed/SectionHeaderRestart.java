// The app's restart lambda (compiler-made, kind byte): re-calls ComposeFactory.sectionHeader.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the header text and change mask from one sectionHeader call for replay.
 */
public final class SectionHeaderRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final int changed;
    private final byte kind;

    public SectionHeaderRestart(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer argument is used; changed is passed with its low bit set, so a stored
        // 0 goes back as 1.
        ComposeFactory.sectionHeader(text, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
