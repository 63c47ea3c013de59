/*
 * Creates a SharedStore once at class load and reads a back-pressed owner stored as a view tag.
 */
package unnamed;

import android.view.View;

import ru.garvedex.vpn.R;

public abstract class ViewTagHelper {

    public static final SharedStore sharedStore;

    static {
        long[] longs = SharedArrays.longs;
        sharedStore = new SharedStore();
    }

    public static final BackPressedOwner getOwnerFromView(View v) {
        Object tag = v.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
        // Returns null when the tag is unset or holds some other type.
        return (tag instanceof BackPressedOwner) ? (BackPressedOwner) tag : null;
    }
}
