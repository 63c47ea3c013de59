// Stand-in for a multi-kind lambda over one argument; kind 29 is a surface's semantics block: it marks the receiver a traversal group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1<Object, Object> {
    public final byte kind;

    public IndexedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver instanceof SemanticsReceiver) {
            ((SemanticsReceiver) receiver).set("IsTraversalGroup", Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
