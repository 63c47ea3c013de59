// Stand-in for AndroidX savedstate (SavedStateRegistryImpl): the data behind SettingsHolder kinds 14 and 15.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    public final StateOwner owner;
    public final Object lock = new Object();
    /** Key to SavedStateProvider, in registration order. */
    public final Map providers = new LinkedHashMap();
    public boolean isAllowingSave = true;
    public boolean isAttached;
    public boolean isRestored;
    public Bundle restoredState;

    public StateRegistry(StateOwner owner) {
        this.owner = owner;
    }

    /** Follows the owner: saving is allowed from ON_START until ON_STOP. */
    public void attach() {
        // A second attach is not rejected here; AndroidX throws.
        LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.currentState != OwnerState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                isAllowingSave = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                isAllowingSave = false;
            }
        });
        isAttached = true;
    }
}
