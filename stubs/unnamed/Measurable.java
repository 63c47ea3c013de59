// Stand-in for Compose UI's Modifier.Node as computeRect reads it: the node (attached or not) and its coordinator.
package unnamed;

public class Measurable {
    public final Node node = new Node();
    public Coordinator coordinator;

    public static final class Node {
        public boolean isAttached;
    }
}
