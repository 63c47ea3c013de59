// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's Array.asList, handed on to kotlin.collections.ArraysKt.asList.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
