// Stand-in for Compose UI's FontWeight under its short name: h Normal, i Medium, j SemiBold-like row titles (500), k Bold.
package unnamed;

public final class uf0 extends FontWeightValue {
    public static final uf0 h = new uf0(400);
    public static final uf0 i = new uf0(500);
    /**
     * Compose's SemiBold is 600; j is 500 here.
     */
    public static final uf0 j = new uf0(500);
    public static final uf0 k = new uf0(700);

    public uf0(int weight) {
        super(weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uf0 && ((uf0) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
