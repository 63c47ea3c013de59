// Stand-in for an open-ended int range [b, c).
package unnamed;

public final class of1 {
    public final int b;
    public final int c;

    public of1(int b, int c) {
        this.b = b;
        this.c = c;
    }
}
