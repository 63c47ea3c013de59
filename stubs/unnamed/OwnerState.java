// Stand-in for AndroidX lifecycle (Lifecycle.State): the states an owner passes through, in order.
package unnamed;

public enum OwnerState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
