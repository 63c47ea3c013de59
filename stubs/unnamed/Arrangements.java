// Stand-in for Compose foundation's Arrangement constants.
package unnamed;

public final class Arrangements {
    public static final Arrangement start = new Arrangement(0f, false);
    public static final Arrangement top = start;
    public static final Arrangement spaceBetween = new Arrangement(0f, true);
    public static final Arrangement DEFAULT = top;

    private Arrangements() {
    }
}
