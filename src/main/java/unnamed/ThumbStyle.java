// The app's look of a switch thumb: shadow and glow sizes (dp) and colours, off/on gradients and borders (packed colours).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ThumbStyle {
    public static final float SHADOW_BLUR = 3.0F;
    public static final float SHADOW_OFFSET = 1.0F;
    /**
     * Alpha 0x40 is 64 of 255, about 25% opacity.
     */
    public static final long SHADOW_COLOR = Colors.fromArgb(0x40000000);
    public static final float GLOW_RADIUS = 4.0F;
    public static final long GLOW_COLOR = Colors.fromArgb(0x6638A3FF);
    /**
     * Arrays.asList gives fixed-size lists: entries can be replaced, but add or remove throws.
     */
    public static final List<ColorValue> OFF_GRADIENT =
            Arrays.asList(new ColorValue(Colors.fromArgb(0xFFFFFFFF)), new ColorValue(Colors.fromArgb(0xFFE2E2E2)));
    public static final List<ColorValue> ON_GRADIENT =
            Arrays.asList(new ColorValue(Colors.fromArgb(0xFFFFFFFF)), new ColorValue(Colors.fromArgb(0xFFD6E9FF)));
    public static final long OFF_BORDER = Colors.fromArgb(0x1F000000);
    public static final long ON_BORDER = Colors.fromArgb(0x3338A3FF);

    private ThumbStyle() {
    }
}
