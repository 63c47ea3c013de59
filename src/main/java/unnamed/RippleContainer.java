/*
 * Hosts RippleHostView children in a view group that takes no room and never lays them out. The
 * constructor adds one RippleHostView to the view hierarchy and to both lists, marks index 1 as
 * selected and turns off child clipping.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import ru.garvedex.vpn.R;

public final class RippleContainer extends ViewGroup {
    public final ArrayList<RippleHostView> pageItems;
    public final byte spacing;
    public final ArrayList<RippleHostView> pageViews;
    public int selectedIndex;
    public final SettingsHolder scroller;

    @Override
    public final void onMeasure(int i, int i2) {
        // Always reports zero size whatever the measure specs are, so this group takes no space in
        // its parent.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void requestLayout() {
    }

    public RippleContainer(Context context) {
        super(context);
        this.spacing = (byte) 5;
        this.pageViews = new ArrayList();
        this.pageItems = new ArrayList();
        this.scroller = new SettingsHolder((byte) 13);
        setClipChildren(false);
        RippleHostView dot = new RippleHostView(context);
        addView(dot);
        this.pageViews.add(dot);
        this.pageItems.add(dot);
        this.selectedIndex = 1;
        setTag(R.id.general_settings_item, true);
    }
}
