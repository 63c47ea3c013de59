// Stand-in for a holder of the latest layout coordinates (set by an onGloballyPositioned callback).
package unnamed;

public class CoordinatesHolder {
    public Coordinates coordinates;
}
