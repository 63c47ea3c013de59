// Stand-in for androidx.collection (IntObjectMap): an open-addressing int-keyed map; metadata holds one byte per slot
// (below 0x80 = used, 0x80 = empty, 0xFF = end marker), eight to a long.
package unnamed;

public abstract class IntMap {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
}
