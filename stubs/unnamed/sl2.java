// Stand-in for Compose foundation/runtime under one short name: clickable, rememberCoroutineScope and the effects, pointers to Clickables and ComposeUtils.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class sl2 {
    private sl2() {
    }

    public static Modifier s(Object m, boolean enabled, String label, Object role, Object onClick, int mask) { return Clickables.clickable(m, enabled, label, role, onClick, mask); }

    /** The composition's coroutine scope, for the caller to remember (rememberCoroutineScope). */
    public static nz v(Composer composer) {
        return new nz(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }

    public static void i(Object effect, Composer composer, Object key) { ComposeUtils.launchedEffect(effect, composer, key); }

    public static void j(Object key1, Object key2, Object effect, Composer composer) { ComposeUtils.launchedEffect2(key1, key2, effect, composer); }

    public static void g(Object key, Object effect, Composer composer) { ComposeUtils.disposableEffect(key, effect, composer); }

    /** Color(argb) as a packed colour. */
    public static long b(int argb) { return Colors.fromArgb(argb); }
}
