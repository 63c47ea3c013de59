// Stand-in for Compose UI's DepthSortedSet comparator: layout nodes ordered by depth in the tree (shallower first).
package unnamed;

import java.util.Comparator;

public final class DepthComparator implements Comparator<Object> {
    public static final DepthComparator INSTANCE = new DepthComparator();

    private DepthComparator() {
    }

    static int depth(UiNode node) {
        int depth = 0;
        for (UiNode parent = node.parent; parent != null; parent = parent.parent) {
            depth++;
        }
        return depth;
    }

    @Override
    public int compare(Object a, Object b) {
        // Nodes at the same depth compare equal here; Compose breaks that tie by hashCode.
        return Integer.compare(depth((UiNode) a), depth((UiNode) b));
    }
}
