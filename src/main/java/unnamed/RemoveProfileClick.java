package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** Kind 7: the profile's red row: asks for the removal confirm. */
public final class RemoveProfileClick implements ValueProvider {
    private final MutableState<Object> confirm;
    private final byte kind;

    public RemoveProfileClick(MutableState<Object> confirm, byte kind) {
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only sets the confirm flag; nothing is removed here, and kind is not read.
        confirm.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
