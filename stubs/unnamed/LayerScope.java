// Stand-in for Compose UI's GraphicsLayerScope as a scale animation sets it: scale and transform origin, with the layer's size and density.
package unnamed;

public class LayerScope implements DensityScale {
    private final DensityScale density;
    /** Packed Size in px. */
    public final long size;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /** Packed TransformOrigin (pivot fractions x, y). */
    public long origin = ScaleMath.CENTER;

    public LayerScope(DensityScale density, long size) {
        this.density = density;
        this.size = size;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void setOrigin(long origin) {
        this.origin = origin;
    }
}
