// Stand-in for a node whose owner holds a resource (a database connection) released through it.
package unnamed;

public class OwnedNode {
    public Host owner;

    public interface Host {
        void release();
    }
}
