// Stand-in for AndroidX lifecycle (Lifecycle.Event): the events that move an owner between states.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY;

    public OwnerState targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return OwnerState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return OwnerState.STARTED;
            case ON_RESUME:
                return OwnerState.RESUMED;
            default:
                return OwnerState.DESTROYED;
        }
    }

    /** The event that moves one step up from the state, or null at the top. */
    public static LifecycleEvent upFrom(OwnerState state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves one step down from the state, or null at the bottom. */
    public static LifecycleEvent downFrom(OwnerState state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
