// Stand-in for AndroidX core (WindowInsetsCompat): wraps platform window insets through a per-API implementation.
package unnamed;

import android.view.WindowInsets;

public class InsetsCompat {
    public final InsetsCompatBase impl;

    public InsetsCompat(WindowInsets insets) {
        // Always the API 30 implementation, whatever the device; AndroidX picks one by the running
        // SDK level.
        this.impl = new InsetsCompatApi30(this, insets);
    }
}
