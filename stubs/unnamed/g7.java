// Stand-in for Compose UI's LocalContext under its short name: the same local as HostLocals.context.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class g7 {
    public static final ProvidableCompositionLocal<Context> b = HostLocals.context;

    private g7() {
    }
}
