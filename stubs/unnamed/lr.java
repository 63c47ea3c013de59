// Stand-in for Compose UI's Color under its short name: a boxed packed colour (a); f is Color.Transparent, g Color.Unspecified.
package unnamed;

public final class lr {
    public static final long f = 0L;

    /** Color.Unspecified. */
    public static final long g = 16L;
    public static final int h = 0;

    /** The packed colour of a boxed Color. */
    public final long a;

    public lr(long a) {
        this.a = a;
    }
}
