// Stand-in for Compose UI's AndroidCanvas: a DrawCanvas over the android Canvas set in {@code canvas}.
package unnamed;

import android.graphics.Canvas;

public final class AndroidDrawCanvas implements DrawCanvas {
    public Canvas canvas = CanvasDefaults.EMPTY_CANVAS;

    @Override
    public Canvas nativeCanvas() {
        return canvas;
    }
}
