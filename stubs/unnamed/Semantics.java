// Stand-in for Compose UI's semantics { } modifier: runs the block on a SemanticsProps and keeps its content description as a View description.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier semantics(Object modifier, Object block) {
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
        SemanticsProps props = new SemanticsProps();
        ((Function1<Object, Object>) block).invoke(props);
        return props.contentDescription == null ? base : base.then(new Modifier.Description(props.contentDescription));
    }
}
