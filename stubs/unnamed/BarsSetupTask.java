// Stand-in for AndroidX activity (enableEdgeToEdge's body): kind 1 styles the activity's bars for the current mode.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class BarsSetupTask implements Runnable {
    public final BarsStyler styler;
    public final BarStyle statusBar;
    public final BarStyle navigationBar;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public BarsSetupTask(BarsStyler styler, BarStyle statusBar, BarStyle navigationBar, Activity activity, View view, byte kind) {
        this.styler = styler;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        styler.setUp(statusBar, navigationBar, activity.getWindow(), view,
                statusBar.detector.isDark(resources), navigationBar.detector.isDark(resources));
    }
}
