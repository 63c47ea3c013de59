// Stand-in for Compose UI's LocalDensity under another name: DENSITY is the host's HostLocals.density (an AndroidDensity).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DisplayLocals {
    public static final ProvidableCompositionLocal<Object> DENSITY = HostLocals.density;

    private DisplayLocals() {
    }
}
