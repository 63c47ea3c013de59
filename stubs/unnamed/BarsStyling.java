// Stand-in for AndroidX activity (EdgeToEdgeImpl): lays the window out behind the system bars and styles them.
package unnamed;

import android.view.View;
import android.view.Window;

public interface BarsStyling {
    void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusDark, boolean navigationDark);

    void applyTo(Window window);
}
