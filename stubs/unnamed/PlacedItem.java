// Stand-in for Compose UI's Placeable: a measured item's width and height in px.
package unnamed;

public class PlacedItem {
    public int width;
    public int height;
}
