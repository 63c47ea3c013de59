// Stand-in for a Kotlin compiler-made suspend block (kind byte): kind 0 runs its function on the scope, kind 3 runs its task in the scope.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class NestedLambda implements Function2<Object, Object, Object> {
    public final Object a, b, c, d;
    public final byte kind;

    public NestedLambda(Object a, Object b, Object c, Object d, Object completion, byte kind) { this.a = a; this.b = b; this.c = c; this.d = d; this.kind = kind; }

    public NestedLambda(Object a, Object b, Object c, Object completion, byte kind) { this(a, b, c, null, completion, kind); }

    public Object invoke(Object scope, Object continuation) {
        return kind == 3 ? ((Function2<Object, Object, Object>) b).invoke(scope, continuation) : ((Function1<Object, Object>) b).invoke(a);
    }
}
