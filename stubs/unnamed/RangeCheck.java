// Stand-in for kotlin-stdlib / kotlinx.coroutines: the end-index check of Kotlin's copyOfRange, handed on to kotlin.collections.ArraysKt.copyOfRangeToIndexCheck.
package unnamed;

import kotlin.collections.ArraysKt;

public final class RangeCheck {
    private RangeCheck() {
    }

    public static void check(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
