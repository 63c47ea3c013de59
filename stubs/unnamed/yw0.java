// Stand-in for Compose foundation's LazyGridState / LazyListState under its short name: the first visible item (the View stand-in shows all items in a ScrollView).
package unnamed;

public final class yw0 {
    private final MutableValue firstVisible = States.mutableOf(0);

    public int firstVisibleItemIndex() {
        return (Integer) firstVisible.getValue();
    }

    /** scrollToItem(index, offset): the item to show first. */
    public Object scrollToItem(int index, int offset, Object continuation) {
        firstVisible.setValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
