/*
 * Reflective callable: get calls owner's public no-argument method name on receiver; equality and
 * hashing use receiver identity, owner and signature instead of name.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A Kotlin callable reference (also named MethodReference): the no-argument method `name` of
 * `owner`, bound to `receiver`; calling it invokes that method (null for void).
 */
public class FunctionRef implements ValueProvider {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object get() {
        try {
            // getMethod finds public methods only, inherited ones included; signature plays no
            // part in the lookup.
            Method method = owner.getMethod(name);
            return method.invoke(receiver);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Rethrows the method's own exception instead of the reflective wrapper.
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + signature, e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionRef && ((FunctionRef) other).receiver == receiver
                && ((FunctionRef) other).owner == owner && ((FunctionRef) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the == receiver test in equals.
        return (System.identityHashCode(receiver) * 31 + owner.hashCode()) * 31 + signature.hashCode();
    }

    /**
     * Erasure lets any Throwable escape unchecked; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
