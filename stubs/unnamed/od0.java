// The app's small composables and one UI local under a short name: a (a compact-layout flag local, default false), h (the count badge).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class od0 {
    public static final ProvidableCompositionLocal<Boolean> a = CompositionLocalKt.staticCompositionLocalOf(() -> false);

    private od0() {
    }

    /** A small accent pill with a count. */
    public static void h(String text, Object modifier, Composer composer, int changed) {
        Modifier pill = Backgrounds.background(modifier instanceof Modifier ? modifier : y41.a, yb2.c, kr1.a);
        UiEmit.open(composer, Boxes.boxPolicy(Alignments.center, false), LayoutModifiers.padding(pill, 8f, 2f), null);
        TextViews.text(text, null, yb2.e, yb2.P, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
        composer.endGroup(true);
    }
}
