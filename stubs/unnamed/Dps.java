// Stand-in for Compose UI's Dp equality (Dimensions is the same under another name).
package unnamed;

public class Dps {
    protected Dps() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
