// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext, LocalDensity, LocalView) and the root that provides them.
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
        ProvidedValue<?>[] values = {context.provides(ctx), density.provides(densityValue), view.provides(hostView)};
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
