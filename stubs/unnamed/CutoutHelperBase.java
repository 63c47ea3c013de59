// Stand-in for AndroidX core (display cutout handling before API 30): content may extend into short-edge cutouts.
package unnamed;

import android.os.Build;
import android.view.Window;

public class CutoutHelperBase {
    public void setCutoutMode(Window window) {
        // Cutouts exist from API 28; 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = 1;
        }
    }
}
