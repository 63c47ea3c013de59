// Stand-in for androidx.collection (shared empty arrays).
package unnamed;

public final class SharedArrays {
    public static final long[] longs = new long[0];

    private SharedArrays() {
    }
}
