// Stand-in for androidx.collection (MutableIntObjectMap): starts empty, one metadata group holding the end marker.
package unnamed;

public final class MutableIntMap extends IntMap {
    public MutableIntMap() {
        this.metadata = new long[]{0x80808080808080FFL};
        this.keys = new int[0];
        this.values = new Object[0];
    }
}
