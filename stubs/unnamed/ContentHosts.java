// Stand-in for Compose foundation's BoxWithConstraints and UI's Layout(content, measurePolicy): a box node whose content runs inside it.
package unnamed;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentHosts {
    private ContentHosts() {
    }

    /** BoxWithConstraints: the constraints are the window's (the View stand-in lays out after composing). */
    @SuppressWarnings("unchecked")
    public static void boxWithConstraints(Object modifier, Object alignment, Object content, Composer composer, int changed) {
        // The scope comes from window width over density, not the incoming constraints
        // BoxWithConstraints measures with.
        DisplayMetrics metrics = StringRes.context(composer).getResources().getDisplayMetrics();
        UiEmit.open(composer, Boxes.boxPolicy(alignment != null ? alignment : Alignments.topStart, false), modifier, null);
        ((Function3<Object, Object, Object, Object>) content).invoke(new vl(metrics.widthPixels / metrics.density), composer, 0);
        composer.endGroup(true);
    }

    /** Layout(content, measurePolicy): a node with the policy (a box when it is none of the stand-in's), around the content. */
    @SuppressWarnings("unchecked")
    public static void layout(Object policy, Object content, Composer composer, int changed) {
        UiEmit.open(composer, policy instanceof LayoutPolicy ? policy : Boxes.boxPolicy(Alignments.topStart, false), null, null);
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.endGroup(true);
    }
}
