// Stand-in for Kotlin/Compose helpers under one short name: the alignment lambda of Arrangement.spacedBy (kind 0 = start) and the throw helpers.
package unnamed;

public final class hg {
    public final byte kind;

    public hg(byte kind) { this.kind = kind; }

    public static void e() { throw new kotlin.KotlinNothingValueException(); }

    public static void h(String message) { throw new IllegalArgumentException(message); }

    public static void t() { throw new kotlin.NoWhenBranchMatchedException(); }
}
