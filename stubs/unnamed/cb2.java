// Stand-in for Compose UI's TextUnitType: the type part of a packed TextUnit (high bits; Sp = 1L << 32, Em = 2L << 32).
package unnamed;

public final class cb2 {
    public final long a;

    public cb2(long type) {
        this.a = type;
    }

    /** Whether two packed type parts are the same type. */
    public static boolean a(long type, long other) {
        return type == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cb2 && ((cb2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return this.a == 4294967296L ? "Sp" : this.a == 8589934592L ? "Em" : "Unspecified";
    }
}
