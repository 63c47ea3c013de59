// Stand-in for Compose foundation's anchor base class: the common type of its anchors.
package unnamed;

public abstract class AbstractAnchorBase {
}
