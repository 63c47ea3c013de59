// Stand-in for Compose UI's semantics(mergeDescendants, properties) modifier element: the properties block and the merge flag.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackElement extends Modifier {
    public final Function1<Object, Object> properties;
    public final boolean mergeDescendants;

    public CallbackElement(Function1<Object, Object> properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }
}
