// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's equality check under the UI's holder name, handed on to Checks (kotlin.jvm.internal.Intrinsics); UI members (optionRow, cardShape) belong to the UI.
package unnamed;

public final class Components extends Checks {
    private Components() {
    }
}
