// Stand-in for Compose UI's Placeable as a layout places it: a measured item and where it was placed (packed IntOffset).
package unnamed;

public class InnerItemProvider extends PlacedItem {
    public long position;
    public boolean placed;
}
