// Stand-in for Compose foundation's Arrangement constants under their short name.
package unnamed;

public final class ng {
    public static final Arrangement a = Arrangements.start;
    public static final Arrangement b = Arrangements.top;
    public static final Arrangement c = Arrangements.spaceBetween;

    private ng() {
    }
}
