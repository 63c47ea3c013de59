// Stand-in for kotlin-stdlib / kotlinx.coroutines: an IntRange walked by index, handed on to kotlin.ranges.IntRange.
package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntRange;

public final class IndexRange implements Iterable<Integer> {
    public final IntRange range;

    public IndexRange(IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(range.getFirst(), range.getLast());
    }
}
