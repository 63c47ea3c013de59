// Stand-in for Compose UI's TraversableNode: a modifier node a tree traversal visits.
package unnamed;

public class TraversalNode {
}
