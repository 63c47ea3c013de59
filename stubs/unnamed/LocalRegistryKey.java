// Stand-in for AndroidX activity-compose's LocalActivityResultRegistryOwner: null unless provided (callers then look in the context).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalRegistryKey {
    public static final ProvidableCompositionLocal<Object> local = CompositionLocalKt.compositionLocalOf(
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private LocalRegistryKey() {
    }
}
