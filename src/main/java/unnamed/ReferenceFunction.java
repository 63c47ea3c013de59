/*
 * Adapts a named one-argument method to Function1: invoke looks it up on owner by reflection,
 * calls it on receiver with the value and returns Unit.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument callable reference (a settings switch's setter): calls the method `name` with the value. */
public final class ReferenceFunction extends CallableReference implements Function1<Object, Object> {
    public ReferenceFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        try {
            // Matches on name and parameter count only, taking the first public method, inherited
            // ones included; overloads are not told apart.
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1) {
                    method.invoke(receiver, value);
                    return Unit.INSTANCE;
                }
            }
            throw new NoSuchMethodException(owner.getName() + "." + signature);
        } catch (InvocationTargetException e) {
            // Rethrows with the method's own exception as the cause, not the reflection wrapper.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
