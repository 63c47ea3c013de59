// Stand-in for a library part: an operation that can be aborted.
package unnamed;

public interface Operation {
    void abort();
}
