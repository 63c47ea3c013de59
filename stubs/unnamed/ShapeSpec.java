// Stand-in for Compose UI's Shape: gives the outline for a size; RoundedShape (one corner radius for all corners) implements it.
package unnamed;

public interface ShapeSpec {
    /** The outline for a packed Size in px: a rectangle, or rounded with the corner radius (capped at half the shorter side). */
    default ShapeOutline createOutline(long size, LayoutDir layoutDirection, DensityScale density) {
        // Abstract in Compose's Shape; here every shape gets this.
        float width = w50.b(size);
        float height = w50.a(size);
        float radius = Math.min(density.toPx(RoundedShape.cornerDp(this)), Math.min(width, height) / 2.0F);
        if (!(radius > 0.0F)) {
            return new RectOutline(new BoundsRect(0.0F, 0.0F, width, height));
        }
        long corner = Offsets.pack(radius, radius);
        return new RoundedOutline(new RoundedRect(0.0F, 0.0F, width, height, corner, corner, corner, corner));
    }
}
