// Stand-in for a Kotlin compiler-made lambda (kind byte) of a dismissable box: the velocity threshold, 125dp in px.
package unnamed;

public final class ThresholdHolder implements ValueProvider {
    private final DensityScale density;
    private final byte kind;

    public ThresholdHolder(DensityScale density, int kind) { this.density = density; this.kind = (byte) kind; }

    @Override
    public Object get() { return density.toPx(125f); }
}
