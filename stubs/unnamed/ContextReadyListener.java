// Stand-in for AndroidX appcompat (the activity's context-available hook): takes back the state ActivityStateSaver saved.
package unnamed;

import android.content.Context;

public final class ContextReadyListener {
    public final BaseActivity activity;

    public ContextReadyListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        // The appcompat stand-in keeps no state, so what comes back is only taken off the registry.
        ((SettingsHolder) activity.savedStateController.value).consumeRestoredState("androidx:appcompat");
    }
}
