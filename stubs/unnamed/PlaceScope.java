// Stand-in for Compose UI's Placeable.PlacementScope: places items at positions.
package unnamed;

public class PlaceScope {
    public static void place(PlaceScope scope, InnerItemProvider item, int x, int y) {
        item.position = IntOffsets.pack(x, y);
        item.placed = true;
    }
}
