// Stand-in for androidx.collection (IntObjectMap factory functions): the shared empty map.
package unnamed;

public final class IntMaps {
    public static final MutableIntMap EMPTY = new MutableIntMap();

    private IntMaps() {
    }
}
