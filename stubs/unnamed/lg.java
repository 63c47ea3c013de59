// Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) under its short name.
package unnamed;

public final class lg extends Arrangement {
    public final Object alignment;

    public lg(float space, Object alignment) {
        super(space, false);
        this.alignment = alignment;
    }
}
