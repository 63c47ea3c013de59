// Stand-in for Compose UI's node setters (ComposeUiNode.SetModifier and the like): writes one property of a UiNode.
package unnamed;

import java.util.function.BiConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<UiNode, Object, Unit> {
    private final BiConsumer<UiNode, Object> write;

    public NodeSetter(BiConsumer<UiNode, Object> write) {
        this.write = write;
    }

    @Override
    public Unit invoke(UiNode node, Object value) {
        write.accept(node, value);
        return Unit.INSTANCE;
    }
}
