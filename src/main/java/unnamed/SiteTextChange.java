package unnamed;

import kotlin.Unit;

/** Kind 13: the direct-site field's typing: keeps the text and clears the error. */
public final class SiteTextChange implements th0 {
    private final q71 text;
    private final vf1 error;
    private final byte kind;

    public SiteTextChange(q71 text, vf1 error, byte kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        error.h(0);
        return Unit.INSTANCE;
    }
}
