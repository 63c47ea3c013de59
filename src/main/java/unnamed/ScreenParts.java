// The app's small composables and one UI local: the compact-layout flag local (default false), the count badge, a screen title with back, a large title.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ScreenParts {
    /**
     * A static local: a changed provided value recomposes everything under the provider. It reads
     * false where nothing is provided.
     */
    public static final ProvidableCompositionLocal<Boolean> LocalCompactLayout = CompositionLocalKt.staticCompositionLocalOf(() -> false);

    private ScreenParts() {
    }

    /** A small accent pill with a count. */
    public static void countBadge(String text, Object modifier, Composer composer, int changed) {
        // Any argument that is not a Modifier, null included, falls back to y41.a.
        Modifier pill = Backgrounds.background(modifier instanceof Modifier ? modifier : y41.a, AppTheme.accent, kr1.a);
        // This open must stay paired with the endGroup(true) below.
        UiEmit.open(composer, Boxes.boxPolicy(Alignments.center, false), LayoutModifiers.padding(pill, 8f, 2f), null);
        TextViews.text(text, null, AppTheme.onAccent, AppTheme.captionTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
        composer.endGroup(true);
    }
    /** A screen title (SupportScreenContent's, the pages'): a row with the back arrow, which calls onBack, and the title. */
    public static void screenTitle(String title, Object onBack, Composer composer, int changed) {
        UiEmit.open(composer, LayoutPolicy.row(0, 4f), LayoutModifiers.padding(LayoutModifiers.fillMaxWidth, 4f, 4f), null);
        // The arrow sits in a fixed 48 by 48 clickable box.
        UiEmit.leaf(composer, null, Clickables.clickable(new Modifier.Size(48f, 48f, true), true, null, null, onBack, 0),
                new NodeContent.Text("←", AppTheme.textPrimary, 22f, false, 1));
        TextViews.text(title, null, AppTheme.textPrimary, AppTheme.titleTextSize, uf0.k, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0);
        composer.endGroup(true);
    }

    /** A large title. */
    public static void largeTitle(String title, Object modifier, Composer composer, int changed) {
        TextViews.text(title, modifier, AppTheme.textPrimary, AppTheme.titleTextSize, uf0.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 16384);
    }
}
