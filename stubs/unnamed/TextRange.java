// Stand-in for Compose UI's TextRange: start in the high 32 bits of packedValue, end in the low 32.
package unnamed;

public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) { this.packedValue = packedValue; }

    public static boolean isCollapsed(long packed) { return (int) (packed >> 32) == (int) packed; }

    public static boolean equalsPacked(long packed, Object other) { return other instanceof TextRange && ((TextRange) other).packedValue == packed; }
}
