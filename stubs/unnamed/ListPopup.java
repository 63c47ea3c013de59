// Stand-in for AndroidX appcompat (ListPopupWindow): a drop-down list in a PopupWindow under an anchor view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class ListPopup {
    public final Context context;
    public final View anchor;
    public final PopupWindow popup;
    public DropDownList list;
    public int expandMaximum = Integer.MAX_VALUE;

    public ListPopup(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        this.popup = new PopupWindow(context);
    }

    public void show() {
        if (list == null) {
            list = new DropDownList(context);
            popup.setContentView(list);
        }
        // A second call does nothing; appcompat's show() instead updates size and position.
        if (!popup.isShowing()) {
            popup.showAsDropDown(anchor);
        }
    }
}
