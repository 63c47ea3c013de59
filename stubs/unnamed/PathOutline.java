// Stand-in for Compose UI's Outline.Generic: an outline given by a path.
package unnamed;

public final class PathOutline extends ShapeOutline {
    public final PathHandle path;

    public PathOutline(PathHandle path) {
        this.path = path;
    }
}
