// Stand-in for a traversable modifier node that belongs to a layout node.
package unnamed;

public class LayoutTraversalNode extends TraversalNode {
    public final UiNode layoutNode;

    public LayoutTraversalNode(UiNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
