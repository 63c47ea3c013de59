package unnamed;

/** A Kotlin callable reference under its other name: the one FunctionRef. */
public class MethodReference extends FunctionRef implements Action {
    /**
     * Every argument goes unchanged to FunctionRef; this class only adds the Action type.
     */
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
