// Stand-in for a library part the files name only as a field type here: plain buffer type, no members are called.
package unnamed;

public class StreamBuffer {
}
