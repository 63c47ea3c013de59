package unnamed;

/** A callable reference under the settings rows' name: the one FunctionRef. */
public class CallableReference extends FunctionRef {
    /**
     * Passes every argument through unchanged; this class adds no state or behaviour.
     */
    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
