// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext, LocalDensity, LocalView, LocalLifecycleOwner) and the root that provides them.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostLocals {
    public static final ProvidableCompositionLocal<Context> context =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("CompositionLocal LocalContext not present"); });
    public static final ProvidableCompositionLocal<Object> density =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("CompositionLocal LocalDensity not present"); });
    public static final ProvidableCompositionLocal<View> view =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("CompositionLocal LocalView not present"); });

    /** LocalLifecycleOwner: the view tree's owner, else the activity (or its base context) that is one, else the process. */
    public static final ProvidableCompositionLocal<StateOwner> lifecycleOwner =
            CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present"); });

    private HostLocals() {
    }

    /** Sets the composition's content to {@link #root}; here because Kotlin without the Compose plugin can't pass a composable. */
    public static void setContent(androidx.compose.runtime.Composition composition, View hostView, Object content) {
        composition.setContent(root(hostView, content));
    }

    /**
     * The composition's root: provides the host locals for {@code hostView}, then runs {@code content}
     * (a Function2 of the files' composer and changed flags).
     */
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> root(View hostView, Object content) {
        Context ctx = hostView.getContext();
        Object densityValue = new AndroidDensity(ctx);
        StateOwner owner = ViewTreeLifecycle.findLifecycleOwner(hostView);
        for (Context c = ctx; owner == null && c != null; c = c instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) c).getBaseContext() : null) {
            owner = c instanceof StateOwner ? (StateOwner) c : null;
        }
        ProvidedValue<?>[] values = {context.provides(ctx), density.provides(densityValue), view.provides(hostView),
                lifecycleOwner.provides(owner != null ? owner : ProcessLifecycleTracker.INSTANCE)};
        @SuppressWarnings("unchecked")
        Function2<Object, Object, Object> block = (Function2<Object, Object, Object>) content;
        Function2<androidx.compose.runtime.Composer, Integer, Unit> inner = (composer, changed) -> {
            block.invoke(Composer.of(composer), 0);
            return Unit.INSTANCE;
        };
        return (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(values, inner, composer, 0);
            return Unit.INSTANCE;
        };
    }
}
