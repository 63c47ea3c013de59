// Stand-in for Compose UI's SolidColor brush: one packed colour.
package unnamed;

import android.graphics.Paint;

public final class SolidBrush extends BrushSpec {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setShader(null);
        paint.setColor((int) (color >>> 32));
    }
}
