// Stand-in for a library part: the state a Reducer reads (a marker of the state type).
package unnamed;

public interface StateSnapshot {
}
