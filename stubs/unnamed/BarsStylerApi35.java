// Stand-in for AndroidX activity (edge-to-edge on API 35+): the window is already edge to edge and bar colours are
// ignored, so only the icon appearance and contrast are set.
package unnamed;

import android.view.View;
import android.view.Window;

public final class BarsStylerApi35 extends BarsStylerApi30 {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusDark, boolean navigationDark) {
        window.setDecorFitsSystemWindows(false);
        setAppearance(navigationBar, window, statusDark, navigationDark);
    }
}
