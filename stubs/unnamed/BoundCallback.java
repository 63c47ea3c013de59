// Stand-in for the bottom sheet's layout callback lambda (kind byte): the View stand-in reports no sizes, so it does nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundCallback implements Function1<Object, Object> {
    private final TextInput input;
    private final byte kind;

    public BoundCallback(TextInput input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
