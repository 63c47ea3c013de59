// Stand-in for Compose foundation's composition local of the toolbar provider (default none).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ToolbarLocals {
    public static final ProvidableCompositionLocal<Object> KEY =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ToolbarLocals() {
    }
}
