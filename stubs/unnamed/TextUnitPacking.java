// Stand-in for Compose UI's TextUnit accessors under the Kotlin files' name: pointers to bb2.
package unnamed;

public final class TextUnitPacking {
    private TextUnitPacking() { }

    public static long rawType(long packed) { return bb2.b(packed); }

    public static float value(long packed) { return bb2.c(packed); }
}
