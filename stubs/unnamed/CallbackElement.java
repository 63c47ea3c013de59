// Stand-in for Compose UI's semantics(mergeDescendants, properties) modifier element: the properties block and the merge flag.
package unnamed;

public final class CallbackElement extends Modifier {
    public final UnaryFunction properties;
    public final boolean mergeDescendants;

    public CallbackElement(UnaryFunction properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }
}
