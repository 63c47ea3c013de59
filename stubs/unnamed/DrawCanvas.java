// Stand-in for Compose UI's Canvas: save/restore and transforms over an android.graphics.Canvas.
package unnamed;

public interface DrawCanvas {
    android.graphics.Canvas nativeCanvas();

    default void save() {
        nativeCanvas().save();
    }

    default void restore() {
        nativeCanvas().restore();
    }

    default void translate(float dx, float dy) {
        nativeCanvas().translate(dx, dy);
    }

    default void scale(float sx, float sy) {
        nativeCanvas().scale(sx, sy);
    }
}
