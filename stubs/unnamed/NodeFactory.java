// Stand-in for Compose UI's LayoutNode constructor reference (ComposeUiNode.Constructor): makes a new UiNode.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<UiNode> {
    @Override
    public UiNode invoke() {
        return new UiNode();
    }
}
