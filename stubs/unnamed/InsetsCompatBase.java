// Stand-in for AndroidX core (WindowInsetsCompat.Impl): keeps the compat object and the platform insets it stands for.
package unnamed;

import android.view.WindowInsets;

public class InsetsCompatBase {
    public final InsetsCompat host;
    public final WindowInsets insets;

    public InsetsCompatBase(InsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }
}
