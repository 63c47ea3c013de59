// Stand-in for Compose UI text's FontWeight: a weight from 1 to 1000 (400 normal, 700 bold).
package unnamed;

public class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        // No range check here; Compose's FontWeight throws for a weight outside 1 to 1000.
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
