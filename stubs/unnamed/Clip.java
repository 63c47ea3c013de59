// Stand-in for Compose UI's clip(shape) modifier element: the shape a background drawn after it takes its corners from.
package unnamed;

public final class Clip extends Modifier {
    public final Object shape;

    public Clip(Object shape) {
        this.shape = shape;
    }
}
