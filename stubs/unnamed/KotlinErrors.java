// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's compiler checks under another name, handed on to Checks (kotlin.jvm.internal.Intrinsics).
package unnamed;

public final class KotlinErrors extends Checks {
    private KotlinErrors() {
    }
}
