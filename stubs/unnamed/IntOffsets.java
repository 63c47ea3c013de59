// Stand-in for Compose UI's IntOffset arithmetic: x and y ints packed in one long (x high, y low).
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    public static long pack(int x, int y) {
        return (long) x << 32 | ((long) y & 4294967295L);
    }

    public static long plus(long a, long b) {
        return pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    public static long minus(long a, long b) {
        return pack((int) (a >> 32) - (int) (b >> 32), (int) a - (int) b);
    }
}
