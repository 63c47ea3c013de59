// Stand-in for AndroidX activity (edge-to-edge's marker view): an invisible child of the window root that styles the
// bars again when the configuration (light or dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class AttachWatcherView extends View {
    public final BarsSetupTask task;

    public AttachWatcherView(BarsSetupTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        task.run();
    }
}
