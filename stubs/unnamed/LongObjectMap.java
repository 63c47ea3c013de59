// Stand-in for androidx.collection's MutableLongObjectMap.
package unnamed;

public final class LongObjectMap extends java.util.HashMap<Long, Object> {
    public void set(long key, Object value) { put(key, value); }
}
