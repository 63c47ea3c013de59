/*
 * Stores each value it gets in the text state, then calls h(0) on the error holder; kind does not
 * change this.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Kind 13: the direct-site field's typing: keeps the text and clears the error. */
public final class SiteTextChange implements Function1<Object, Object> {
    private final MutableState<Object> text;
    private final vf1 error;
    private final byte kind;

    public SiteTextChange(MutableState<Object> text, vf1 error, byte kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Stored untrimmed and unchecked; an empty string is stored as is.
        text.setValue(value);
        error.h(0);
        return Unit.INSTANCE;
    }
}
