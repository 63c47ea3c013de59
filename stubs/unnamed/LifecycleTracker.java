// Stand-in for AndroidX lifecycle-process (its start-up hook): the app registers it, and with the first activity it
// starts ProcessLifecycleTracker.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleTracker extends EmptyActivityCallbacks {
    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        ProcessLifecycleTracker.INSTANCE.attach(activity);
    }
}
