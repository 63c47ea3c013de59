// Stand-in for androidx.collection (ObjectList): a list over an array; the first size slots are used.
package unnamed;

public class ObjectList {
    public Object[] content = new Object[16];
    public int size;
}
