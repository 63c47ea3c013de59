package unnamed;

import kotlin.Unit;

/** Kind 7: the profile's red row: asks for the removal confirm. */
public final class RemoveProfileClick implements ValueProvider {
    private final q71 confirm;
    private final byte kind;

    public RemoveProfileClick(q71 confirm, byte kind) {
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object get() {
        confirm.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
