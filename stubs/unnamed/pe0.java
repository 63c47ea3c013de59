// Stand-in for a Compose foundation item source read by index (T0 gives the item at an index).
package unnamed;

public interface pe0 {
    Object T0(int index);
}
