// Stand-in for Compose UI's Color equality on packed colours.
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
