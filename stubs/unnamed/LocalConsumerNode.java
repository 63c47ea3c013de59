// Stand-in for Compose UI's CompositionLocalConsumerModifierNode: a modifier node that reads locals where it is attached (locals) and hands them on (onLocal).
package unnamed;

import java.util.function.BiConsumer;

public class LocalConsumerNode {
    /** The composition locals at the node's place; null while detached. */
    public LocalMap locals;
    public final BiConsumer<Object, Object> onLocal;

    public LocalConsumerNode(BiConsumer<Object, Object> onLocal) {
        this.onLocal = onLocal;
    }
}
