// Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain, with its kind flags.
package unnamed;

public class ChainNode {
    public int kindFlags;
    public int aggregateFlags;
    public ChainNode child;
    public boolean isAttached;
}
