// Stand-in for Compose UI text's TextDirection under its short name: one int value, as its saver restores it.
package unnamed;

public final class v82 {
    public final int value;

    public v82(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v82 && ((v82) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
