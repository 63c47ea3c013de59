/*
 * Lets a window's content lay out into display cutout areas by setting the cutout-mode field of
 * its layout attributes.
 */
package unnamed;

import android.view.Window;

public class CutoutModeWindowHelper extends CutoutHelperBase {
    @Override
    public void setCutoutMode(Window window) {
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
