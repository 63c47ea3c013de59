// The app's semantics lambdas (compiler-made, kind byte): set the content description (kind 10 also the button role).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DescriptionSemantics implements Function1<Object, Object> {
    private final String text;
    private final byte kind;

    public DescriptionSemantics(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a SemanticsProps, or this throws ClassCastException.
        SemanticsProps props = (SemanticsProps) receiver;
        props.contentDescription = text;
        // Only kind 10 adds the role; every other kind sets the description alone.
        if (kind == 10) {
            props.role = new tq1(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
