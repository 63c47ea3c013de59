// Stand-in for Compose UI text's FontStyle (0 normal, 1 italic) under its short name: one int value, as its saver restores it.
package unnamed;

public final class sf0 {
    public final int value;

    public sf0(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sf0 && ((sf0) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
