// Stand-in for kotlin-stdlib / kotlinx.coroutines: the iterator of an IntRange with its has-next flag in a public field, extending kotlin.collections.IntIterator.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IndexIterator extends IntIterator {
    public final int last;
    public boolean more;
    public int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.more = first <= last;
        this.next = more ? first : last;
    }

    @Override
    public boolean hasNext() {
        return more;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!more) {
                throw new NoSuchElementException();
            }
            more = false;
        } else {
            next++;
        }
        return value;
    }
}
