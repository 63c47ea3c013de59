// Stand-in for a Compose foundation constants holder under its short name; a is read for its initialisation only.
package unnamed;

public final class w8 {
    public static final int a = 0;

    private w8() {
    }
}
