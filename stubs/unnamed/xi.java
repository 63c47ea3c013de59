// Stand-in for Compose UI text's BaselineShift: the shift as a fraction of the font size.
package unnamed;

public final class xi {
    public final float multiplier;

    public xi(float multiplier) {
        this.multiplier = multiplier;
    }
}
