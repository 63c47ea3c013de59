// Stand-in for kotlin-stdlib / kotlinx.coroutines: kotlin.Result's functions under another name, handed on to Results (kotlin.Result.Failure).
package unnamed;

public final class ResultChecks extends Results {
    private ResultChecks() {
    }
}
