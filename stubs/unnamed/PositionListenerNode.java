// Stand-in for Compose UI's GlobalPositionAwareModifierNode: a chain node told its coordinates after placement.
package unnamed;

public abstract class PositionListenerNode extends ChainNode {
    /** Where the node is placed; set when attached. */
    public Coordinator coordinator;

    public abstract void onPositioned(Coordinator coordinates);
}
