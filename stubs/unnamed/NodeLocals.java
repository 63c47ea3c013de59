// Stand-in for Compose UI's currentValueOf at a modifier node: the same as Dispatcher.currentValueOf.
package unnamed;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(LocalConsumerNode node, Object local) {
        return Dispatcher.currentValueOf(node, local);
    }
}
