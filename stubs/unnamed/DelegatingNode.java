// Stand-in for Compose UI's DelegatingNode: a chain node whose work is done by a list of delegate nodes.
package unnamed;

public class DelegatingNode extends ChainNode {
    /** The first delegate; the others follow through child. */
    public ChainNode firstDelegate;
}
