// Stand-in for Compose UI graphics helpers: a new path, and the failing check (Checks.fail).
package unnamed;

public final class GraphicsHelpers extends Checks {
    private GraphicsHelpers() {
    }

    public static PathHandle newPath() {
        return new PathHandle();
    }
}
