// Stand-in for Compose UI text's TextRange: start (high 32 bits) and end (low 32 bits) packed.
package unnamed;

public final class ra2 {
    public final long packed;

    public ra2(long packed) {
        this.packed = packed;
    }
}
