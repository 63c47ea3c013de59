// Stand-in for Compose UI's Color companion under its short name: f is Color.Transparent.
package unnamed;

public final class lr {
    public static final long f = 0L;

    private lr() {
    }
}
