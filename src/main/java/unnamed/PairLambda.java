package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A location row's click: hands the row's group id to the list's choice. */
public final class PairLambda implements ValueProvider {
    public final Function1<Object, Object> onSelect;
    public final Object entry;
    public final byte kind;

    public PairLambda(Function1<Object, Object> onSelect, Object entry, byte kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // entry must be a GroupState. Only its id, such as "auto" or a group id, reaches the
        // choice.
        onSelect.invoke(((GroupState) entry).id);
        return Unit.INSTANCE;
    }
}
