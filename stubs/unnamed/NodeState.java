// Stand-in for Compose UI's LayoutNode.LayoutState: where a node is in measuring and laying out.
package unnamed;

public enum NodeState {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
