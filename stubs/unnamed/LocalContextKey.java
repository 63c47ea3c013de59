// Stand-in for Compose UI's LocalContext under another name: CONTEXT is the host's HostLocals.context.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalContextKey {
    public static final ProvidableCompositionLocal<Context> CONTEXT = HostLocals.context;

    private LocalContextKey() {
    }
}
