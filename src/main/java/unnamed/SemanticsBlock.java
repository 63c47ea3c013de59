// The app's semantics lambdas (compiler-made, kind byte): kind 15 is a semantics block marking a live region (an error text that is read out when it changes).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsBlock implements Function1<Object, Object> {
    private final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Other kinds leave the receiver alone; the cast happens only for kind 15.
        if (kind == 15) {
            ((SemanticsProps) receiver).liveRegion = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
