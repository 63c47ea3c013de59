// Stand-in for a Compose border draw block that draws a cached border image at the outline's bounds, tinted by a filter.
package unnamed;

public final class ImageBorderDraw {
    public final Bounds bounds;
    public final Holder image;
    public final long imageSize;
    public final TintFilter colorFilter;

    public ImageBorderDraw(Bounds bounds, Holder image, long imageSize, TintFilter colorFilter) {
        this.bounds = bounds;
        this.image = image;
        this.imageSize = imageSize;
        this.colorFilter = colorFilter;
    }
}
