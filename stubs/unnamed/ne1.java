// Stand-in for Compose foundation's OverscrollConfiguration: glow colour (a, packed) and draw padding (b).
package unnamed;

public final class ne1 {
    public final long a;
    public final gf1 b;

    public ne1(long a, gf1 b) {
        this.a = a;
        this.b = b;
    }
}
