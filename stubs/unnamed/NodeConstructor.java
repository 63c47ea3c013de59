// Stand-in for Compose UI's ComposeUiNode.Constructor type: a factory of layout nodes (UiNode).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<UiNode> {
}
