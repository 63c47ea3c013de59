// Stand-in for a library part: whether a requester has been set up.
package unnamed;

public enum InitState {
    Uninitialized,
    Initialized
}
