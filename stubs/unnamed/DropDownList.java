// Stand-in for AndroidX appcompat (DropDownListView): the list inside a ListPopup.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public final class DropDownList extends ListView {
    public boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
