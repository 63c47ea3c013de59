// Stand-in for Compose UI text's FontSynthesis under its short name: one int value, as its saver restores it.
package unnamed;

public final class tf0 {
    public final int value;

    public tf0(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tf0 && ((tf0) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
