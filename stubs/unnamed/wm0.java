// Stand-in for Compose UI text's LineBreak under its short name: one int value, as its saver restores it.
package unnamed;

public final class wm0 {
    public final int value;

    public wm0(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wm0 && ((wm0) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
