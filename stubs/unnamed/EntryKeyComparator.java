// Stand-in for a Kotlin compiler-made comparator (kind byte): map entries by their Integer key.
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator<Object> {
    private final byte kind;

    public EntryKeyComparator(int kind) { this.kind = (byte) kind; }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) { return ((Comparable<Object>) ((Map.Entry<?, ?>) a).getKey()).compareTo(((Map.Entry<?, ?>) b).getKey()); }
}
