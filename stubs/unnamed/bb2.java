// Stand-in for Compose UI's TextUnit: a packed long, type in the high bits (see cb2), value as float bits in the low 32.
package unnamed;

public final class bb2 {
    /** The three types: Unspecified, Sp, Em. */
    public static final cb2[] b = {new cb2(0L), new cb2(4294967296L), new cb2(8589934592L)};

    public final long a;

    public bb2(long packed) {
        this.a = packed;
    }

    /** The type part of a packed TextUnit. */
    public static long b(long packed) {
        return packed & 1095216660480L;
    }

    /** The value part of a packed TextUnit. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bb2 && ((bb2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        long type = b(this.a);
        return type == 4294967296L ? c(this.a) + ".sp" : type == 8589934592L ? c(this.a) + ".em" : "Unspecified";
    }
}
