package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders outbound entries (index -> outbound) with the selected index first; the rest keep their order. */
public final class SelectedFirstComparator implements Comparator<Map.Entry<Integer, ?>> {
    public final int selected;

    public SelectedFirstComparator(int selected) {
        this.selected = selected;
    }

    @Override
    public int compare(Map.Entry<Integer, ?> a, Map.Entry<Integer, ?> b) {
        // false sorts before true, so the selected key is lowest and all others tie. A stable sort
        // keeps their order.
        return Boolean.compare(a.getKey() != selected, b.getKey() != selected);
    }
}
