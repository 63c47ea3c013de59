// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's `until`, handed on to kotlin.ranges.RangesKt.until.
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeKit {
    private RangeKit() {
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(RangesKt.until(from, to));
    }
}
