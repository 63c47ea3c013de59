// Stand-in for Compose UI's Brush: what a shape is painted with (a solid colour or a gradient), as an android Paint.
package unnamed;

import android.graphics.Paint;

public abstract class BrushSpec {
    /** Sets the paint's colour or shader for this brush. */
    public abstract void applyTo(Paint paint);
}
