// Stand-in for Compose runtime's effects (LaunchedEffect, DisposableEffect) as the files call them: hands on to the real EffectsKt through the real composer.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public class ComposeUtils {
    /** Subclassed by the draw styles FillStyle and StrokeStyle, which DispatchFunction types as ComposeUtils. */
    protected ComposeUtils() {
    }

    private static Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object> task(Object block) {
        return (Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object>) (Function2<?, ?, ?>) block;
    }

    /** LaunchedEffect(key) { block }: runs the suspend block (a Function2 of scope and continuation), restarted when key changes. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, task(block), composer.real, 0);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, task(block), composer.real, 0);
    }

    /**
     * DisposableEffect(key) { effect }: effect is a Function1 of the scope; what it returns is disposed on leaving
     * (a DisposableEffectResult, or a Function0 that is run).
     */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Function1<Object, Object> block = (Function1<Object, Object>) effect;
        EffectsKt.DisposableEffect(key, scope -> {
            Object result = block.invoke(scope);
            if (result instanceof DisposableEffectResult) {
                return (DisposableEffectResult) result;
            }
            // A result of neither kind disposes as nothing; Compose's DisposableEffect only takes
            // an onDispose result.
            return () -> {
                if (result instanceof Function0) {
                    ((Function0<?>) result).invoke();
                }
            };
        }, composer.real, 0);
    }

    public static int toArgb(long color) {
        return ViewRenderer.toArgb(color);
    }

    public static long lerpColor(long start, long stop, float fraction) {
        return Colors.lerp(start, stop, fraction);
    }
}
