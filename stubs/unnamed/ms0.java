// Stand-in for Compose UI's resource readers under their short name: one-line pointers to StringRes.
package unnamed;

public final class ms0 {
    private ms0() {
    }

    public static String z(int id, Composer composer) { return StringRes.string(id, composer); }

    public static String A(int id, Object[] args, Composer composer) { return StringRes.format(id, args, composer); }

    public static ResourcePainter w(int id, Composer composer) { return StringRes.painter(id, composer); }

    /** A packed TextRange: start in the high 32 bits, end in the low 32. */
    public static long e(int start, int end) { return IntOffsets.pack(start, end); }
}
