// Stand-in for Compose UI's packed Size: width as float bits in the high 32 bits, height in the low 32.
package unnamed;

public final class w50 {
    private w50() {
    }

    /** Height of a packed size. */
    public static float a(long size) {
        return Float.intBitsToFloat((int) (size & 4294967295L));
    }

    /** Width of a packed size. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
