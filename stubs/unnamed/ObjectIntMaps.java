// Stand-in for androidx.collection's ObjectIntMap helpers: the shared empty map.
package unnamed;

public final class ObjectIntMaps {
    public static final ObjectIntMap EMPTY = new ObjectIntMap();

    private ObjectIntMaps() {
    }
}
