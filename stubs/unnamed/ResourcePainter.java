// Stand-in for Compose UI's Painter of a drawable resource: the resource the image stand-in stands for.
package unnamed;

public final class ResourcePainter {
    public final int id;
    public final String name;

    public ResourcePainter(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourcePainter && ((ResourcePainter) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
