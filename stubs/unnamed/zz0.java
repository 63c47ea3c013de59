// Stand-in for AndroidX lifecycle-compose's LocalLifecycleOwner under its short name: the same local as HostLocals.lifecycleOwner.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class zz0 {
    public static final ProvidableCompositionLocal<StateOwner> a = HostLocals.lifecycleOwner;

    private zz0() {
    }
}
