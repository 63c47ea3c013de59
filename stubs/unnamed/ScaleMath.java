// Stand-in for a scale-between-sizes animation: the layer's shorter side grows from a base size to a target size as the fraction goes 0 to 1.
package unnamed;

public final class ScaleMath {
    /** TransformOrigin(0.5, 0.5). */
    public static final long CENTER = Offsets.pack(0.5F, 0.5F);
    /** Where the scale is anchored: the layer's top centre, TransformOrigin(0.5, 0). */
    public static final long ORIGIN = Offsets.pack(0.5F, 0.0F);

    private ScaleMath() {
    }

    /** The size (px) the layer should show at {@code fraction}. */
    public static float targetSize(LayerScope layer, float fraction) {
        float base = baseSize(layer, fraction);
        return base + (Sizes.minDimension(layer.size) - base) * fraction;
    }

    /** The size (px) the layer is drawn at: its shorter side scaled down to half. */
    public static float baseSize(LayerScope layer, float fraction) {
        return Sizes.minDimension(layer.size) / 2.0F;
    }
}
