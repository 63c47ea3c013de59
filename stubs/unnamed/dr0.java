// Stand-in for kotlin-stdlib's Continuation.intercepted() under its short name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class dr0 {
    private dr0() { }

    @SuppressWarnings("unchecked")
    public static Continuation<Object> z(Object continuation) { return IntrinsicsKt.intercepted((Continuation<Object>) continuation); }
}
