// Stand-in for kotlin-stdlib / kotlinx.coroutines: kotlin.Result's exceptionOrNull / throwOnFailure on a raw result value, handed on to kotlin.Result.Failure and kotlin.ResultKt.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** Outcome and ResultChecks are the same functions under other names. */
public class Results {
    protected Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
