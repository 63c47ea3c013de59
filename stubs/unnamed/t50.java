// Stand-in for Compose UI's Dp comparison under its short name: a(a, b) is a.compareTo(b) of two dp values.
package unnamed;

public final class t50 {
    private t50() {
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }
}
