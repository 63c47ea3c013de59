// Stand-in for the two composition locals a section layout provides (its state provider and its content holder); null when absent.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class FeatureLocals {
    public static final ProvidableCompositionLocal<Object> providerLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal<Object> scopeLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private FeatureLocals() { }
}
