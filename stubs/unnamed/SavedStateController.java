// Stand-in for AndroidX lifecycle's SavedStateHandleController: attached once to the saved-state registry and the lifecycle.
package unnamed;

public final class SavedStateController implements AutoCloseable {
    public boolean isAttached;
    public SettingsHolder registry;
    public LifecycleRegistry lifecycle;

    public void attach(SettingsHolder registry, LifecycleRegistry lifecycle) {
        if (isAttached) { throw new IllegalStateException("Already attached to lifecycleOwner"); }
        // Only the registry and lifecycle are recorded; AndroidX also observes the lifecycle and
        // registers the handle's state provider.
        isAttached = true;
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void close() { }
}
