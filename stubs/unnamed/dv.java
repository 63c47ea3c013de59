// Stand-in for Compose UI's LocalDensity under a short name: h is the host's HostLocals.density (an AndroidDensity).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class dv {
    public static final ProvidableCompositionLocal<Object> h = HostLocals.density;

    private dv() {
    }
}
