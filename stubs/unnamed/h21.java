// Stand-in for Compose UI/foundation helpers under one short name: TextUnit packing, LazyVerticalGrid, Spacer.
package unnamed;

public final class h21 {
    private h21() {
    }

    /** LazyVerticalGrid(modifier, state, columns, verticalArrangement, ..., content): one column of all items. */
    public static void a(Object modifier, Object state, Object columns, Object arrangement, Object contentPadding,
            Object horizontalArrangement, boolean reverseLayout, Object flingBehavior, Object content, Composer composer, int changed) {
        LazyLists.column(modifier, state, arrangement, content, composer);
    }

    public static void b(Composer composer, Object modifier) { LazyLists.spacer(composer, modifier); }

    /** Packs a TextUnit: type part (see cb2) with the value's float bits in the low 32 bits. */
    public static long B(long type, float value) {
        return type | ((long) Float.floatToRawIntBits(value) & 4294967295L);
    }
}
