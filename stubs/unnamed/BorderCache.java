// Stand-in for Compose foundation's BorderCache: the path, image, canvas and draw scope a border reuses between draws.
package unnamed;

public final class BorderCache {
    public PathHandle path;
    public AndroidImage image;
    public AndroidDrawCanvas canvas;
    public ScopeImpl drawScope;
}
