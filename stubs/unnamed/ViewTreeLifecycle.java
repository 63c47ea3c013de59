// Stand-in for AndroidX lifecycle (ViewTreeLifecycleOwner): finds the lifecycle owner tagged on a view or its parents.
package unnamed;

import android.view.View;

import ru.garvedex.vpn.R;

public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    public static StateOwner findLifecycleOwner(View view) {
        return ViewTreeSavedState.findTagged(view, R.id.view_tree_lifecycle_owner);
    }
}
