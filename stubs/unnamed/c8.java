// Stand-in for Compose foundation's Android overscroll effect: made from the context, density, glow colour (packed) and padding; the View stand-in draws no glow.
package unnamed;

import android.content.Context;

public final class c8 {
    public final Context context;
    public final DensityScale density;
    public final long glowColor;
    public final gf1 padding;

    public c8(Context context, DensityScale density, long glowColor, gf1 padding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.padding = padding;
    }
}
