// Stand-in for Compose animation's VectorConverter constants: Float to a one-component vector.
package unnamed;

public final class ReFactory {
    public static final VectorConverter floatConverter = new VectorConverter(
            value -> new vc(((Number) value).floatValue()), vector -> ((VectorValue) vector).get(0));

    private ReFactory() { }
}
