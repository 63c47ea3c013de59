// Stand-in for AndroidX activity-compose (setContent's defaults): the layout params the content view is added with.
package unnamed;

import android.view.ViewGroup;

public final class ContentDefaults {
    /** The plain View renderer has no layout of its own, so the content fills the window. */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private ContentDefaults() {
    }
}
