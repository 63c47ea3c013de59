// Stand-in for AndroidX appcompat (the delegate's saved-state provider): the appcompat stand-in keeps no state of
// its own, so it saves an empty bundle that ContextReadyListener takes back.
package unnamed;

import android.os.Bundle;

public final class ActivityStateSaver implements SavedStateProvider {
    public ActivityStateSaver(BaseActivity activity) {
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
