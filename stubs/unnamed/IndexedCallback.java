// Stand-in for a multi-kind lambda over one argument; kind 29 is a surface's semantics block: it marks the receiver a traversal group.
package unnamed;

import kotlin.Unit;

public final class IndexedCallback implements UnaryFunction {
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
