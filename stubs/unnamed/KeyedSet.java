// Stand-in for androidx.collection's ScatterSet as the files' event sink: an insertion-ordered set over LinkedStorage.
package unnamed;

public final class KeyedSet {
    public final Object storage = new LinkedStorage();

    public boolean add(Object element) {
        return ((LinkedStorage) storage).add(element);
    }

    public boolean remove(Object element) {
        return ((LinkedStorage) storage).remove(element);
    }

    public int size() {
        return ((LinkedStorage) storage).size;
    }
}
