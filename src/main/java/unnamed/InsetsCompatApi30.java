/*
 * Insets variant that adds nothing beyond its base class and passes both arguments straight
 * through.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsCompatApi30 extends InsetsCompatBase {

    public InsetsCompatApi30(InsetsCompat platformInsets, WindowInsets windowInsets) {
        super(platformInsets, windowInsets);
    }
}
