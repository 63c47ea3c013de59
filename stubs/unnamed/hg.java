// Stand-in for Kotlin/Compose helpers under one short name: the alignment lambda of Arrangement.spacedBy (kind 0 = start) and the throw helpers.
package unnamed;

public final class hg {
    public final byte kind;

    public hg(byte kind) {
        this.kind = kind;
    }

    /** After a call that never returns. */
    public static void e() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** require(false) { message }. */
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when without a matching branch. */
    public static void t() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
