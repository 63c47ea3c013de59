// Stand-in for Compose UI's Offset.round(): a packed float Offset to the nearest packed IntOffset.
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long round(long offset) {
        return IntOffsets.pack(Math.round(Float.intBitsToFloat((int) (offset >> 32))),
                Math.round(Float.intBitsToFloat((int) (offset & 4294967295L))));
    }
}
