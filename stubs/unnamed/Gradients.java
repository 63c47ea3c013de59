// Stand-in for Compose UI's Brush.radialGradient(colorStops, center, radius).
package unnamed;

import java.util.Arrays;

public final class Gradients {
    private Gradients() {
    }

    public static GradientBrush radial(ColorStop[] stops, long center, float radius) {
        return new GradientBrush(true, center, 0L, radius, Arrays.asList(stops));
    }
}
