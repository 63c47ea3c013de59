// Stand-in for Compose foundation's LocalOverscrollConfiguration under its short name: a real composition local whose default is a grey glow without padding.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class oe1 {
    /**
     * The default here is a 0xFF808080 glow with null padding. Compose's own default is
     * OverscrollConfiguration(), which has an empty PaddingValues rather than null.
     */
    public static final ProvidableCompositionLocal<Object> a =
            CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(),
                    () -> new ne1(Colors.fromArgb(0xFF808080), null));

    private oe1() {
    }
}
