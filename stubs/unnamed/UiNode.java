// Stand-in for Compose UI's LayoutNode: one node of the tree the composer builds; ComposeHost turns the tree into Android Views.
package unnamed;

import java.util.ArrayList;

/**
 * A node as the stand-in UI keeps it: its layout policy (row, column, box...), its modifier, what it
 * shows ({@link #content}: a text, an icon, a text field...), its children, and the View made for it.
 * The other fields are the bookkeeping that SettingsHolder.updateTree reads; here every attached node
 * is idle, laid out and placed, and has an empty modifier chain.
 */
public final class UiNode {
    public static final Companion Companion = new Companion();

    public final ArrayList<UiNode> childList = new ArrayList<>();
    public UiNode parent;
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Modifier modifier = Modifier.EMPTY;
    public Object content;
    public android.view.View view;

    public int attachCount;
    public boolean isDeactivated;
    public boolean needsPositionedDispatch;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodes = new NodeChain();

    public boolean isLayoutPending() {
        return false;
    }

    public boolean isMeasurePending() {
        return false;
    }

    public boolean isPlaced() {
        return attachCount > 0;
    }

    public ObjectVector children() {
        ObjectVector vector = new ObjectVector(new UiNode[Math.max(16, childList.size())]);
        for (UiNode child : childList) {
            vector.add(child);
        }
        return vector;
    }

    /**
     * Sets the parent without checking for an old one, unlike Compose's LayoutNode.insertAt, which
     * rejects a child already parented.
     */
    void insert(int index, UiNode child) {
        child.parent = this;
        child.attachCount = attachCount > 0 ? 1 : 0;
        childList.add(index, child);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /** The measure and layout state: always idle here, as the Views do the layout. */
    public static final class LayoutDelegate {
        public NodeState state = NodeState.Idle;
    }

    /** The node's modifier chain as Compose UI keeps it; the stand-in keeps an empty head. */
    public static final class NodeChain {
        public final ChainNode head = new ChainNode();
        /** The outermost coordinator (LookaheadLayoutCoordinates reads it); null in the View stand-in. */
        public Coordinator outer;
    }
}
