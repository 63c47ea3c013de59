// Stand-in for AndroidX lifecycle's LegacySavedStateHandleController observer (kind byte): once the owner starts, the restore on recreation is registered.
package unnamed;

public final class RecreationObserver implements LifecycleObserver {
    private final LifecycleRegistry lifecycle;
    private final SettingsHolder registry;
    private final byte kind;
    private boolean done;

    public RecreationObserver(LifecycleRegistry lifecycle, SettingsHolder registry, int kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.kind = (byte) kind;
    }

    @Override
    public void onStateChanged(StateOwner owner, LifecycleEvent event) {
        // Stays registered after the first start, where the lifecycle library's observer removes
        // itself.
        if (event == LifecycleEvent.ON_START && !done) { done = true; registry.registerRestoreClass(); }
    }
}
