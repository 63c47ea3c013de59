// Stand-in for a library part the files name only as a type here: plain marker type, no members are called.
package unnamed;

public interface CallerHandle {
}
