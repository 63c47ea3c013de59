// Stand-in for a library part (a selected position in a list of items), plain: its position and items.
package unnamed;

import java.util.List;

public final class Selection {
    /** -1 when nothing is selected. */
    public int position = -1;
    public Object items;

    public Object keyAt(Object items, int position) {
        return ((List) items).get(position);
    }
}
