// Stand-in for Compose UI's Modifier.Node under its short name: a node of the modifier chain.
package unnamed;

public abstract class a51 extends ChainNode {
}
