// Stand-in for material3's LocalShapes.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ShapeLocal {
    public static final ProvidableCompositionLocal<ShapeDefaults> local = CompositionLocalKt.staticCompositionLocalOf(ShapeDefaults::new);

    private ShapeLocal() { }
}
