// Stand-in for AndroidX savedstate (ViewTreeSavedStateRegistryOwner): finds the saved-state owner tagged on a view
// or its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import ru.garvedex.vpn.R;

public final class ViewTreeSavedState {
    private ViewTreeSavedState() {
    }

    public static StateOwner findSavedStateOwner(View view) {
        return findTagged(view, R.id.view_tree_saved_state_registry_owner);
    }

    static StateOwner findTagged(View view, int key) {
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag instanceof StateOwner) {
                return (StateOwner) tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
