// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's compiler checks under another name, handed on to Checks (kotlin.jvm.internal.Intrinsics).
package unnamed;

public final class ObjectUtils extends Checks {
    private ObjectUtils() {
    }
}
