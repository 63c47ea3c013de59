// Stand-in for Compose UI's SetCompositeKeyHash type: writes a node's key hash.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface HashSetter extends Function2<UiNode, Object, Unit> {
}
