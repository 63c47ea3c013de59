/*
 * Runnable posted for a list popup, whose kind picks the action: 0 hides the list selection and
 * requests layout, and any other kind re-shows the popup when the attached list has more items
 * than child views and at most expandMaximum children.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final byte kind;
    public final ListPopup owner;

    public PopupRunnable(ListPopup listPopup, byte b) {
        this.kind = b;
        this.owner = listPopup;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ListPopup popupOwner = this.owner;
                DropDownList list = popupOwner.list;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                ListPopup popupOwner2 = this.owner;
                View view = popupOwner2.list;
                if (view != null && view.isAttachedToWindow() && popupOwner2.list.getCount() > popupOwner2.list.getChildCount() && popupOwner2.list.getChildCount() <= popupOwner2.expandMaximum) {
                    // Mode 2 is PopupWindow's INPUT_METHOD_NOT_NEEDED, set before show displays
                    // the popup again.
                    popupOwner2.popup.setInputMethodMode(2);
                    popupOwner2.show();
                }
                return;
            }
        }
    }
}
