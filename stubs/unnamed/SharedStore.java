// Stand-in for a process-wide store object kept beside the view-tree helpers; nothing reads it.
package unnamed;

public final class SharedStore {
}
