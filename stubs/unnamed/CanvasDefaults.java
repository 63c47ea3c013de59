// Stand-in for Compose UI's placeholder canvas (the one an AndroidCanvas holds before it is given a real one).
package unnamed;

import android.graphics.Canvas;

public final class CanvasDefaults {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    private CanvasDefaults() {
    }
}
