// Stand-in for Compose UI text's TextDecoration (a mask of underline 1 and line-through 2) under its short name: one int value, as its saver restores it.
package unnamed;

public final class t82 {
    public final int value;

    public t82(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t82 && ((t82) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
