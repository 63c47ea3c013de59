// Stand-in for AndroidX appcompat (ActionBarContextView): the contextual action bar, shown and hidden by visibility.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    /** The running show/hide animation, if any. */
    public Object mVisibilityAnim;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void applyVisibility(ActionBarContextView view, byte visibility) {
        view.setVisibility(visibility);
    }

    public static void showForAnimation(ActionBarContextView view) {
        view.setVisibility(View.VISIBLE);
    }
}
