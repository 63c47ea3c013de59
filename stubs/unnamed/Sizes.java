// Stand-in for Compose UI's Size.minDimension on a packed Size (width, height float bits).
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(w50.b(size)), Math.abs(w50.a(size)));
    }
}
