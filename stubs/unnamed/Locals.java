// Stand-in for material3's composition locals a surface reads: the palette (default white surface, black tint) and whether tonal tint is on (default true).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<Palette> PALETTE =
            CompositionLocalKt.staticCompositionLocalOf(() -> new Palette(Colors.fromArgb(0xFFFFFFFF), Colors.fromArgb(0xFF000000)));
    public static final ProvidableCompositionLocal<Boolean> TINT_ENABLED =
            CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);

    private Locals() {
    }
}
