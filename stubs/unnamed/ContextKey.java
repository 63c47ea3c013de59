// Stand-in for Compose UI's LocalContext under the Kotlin files' name: the same local as HostLocals.context.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContextKey {
    public static final ProvidableCompositionLocal<Context> localContext = HostLocals.context;

    private ContextKey() {
    }
}
