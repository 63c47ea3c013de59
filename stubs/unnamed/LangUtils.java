// Stand-in for Kotlin generated-code helpers: hash steps of data classes.
package unnamed;

public final class LangUtils {
    private LangUtils() {
    }

    /** One data-class hash step: (acc + hash of b) * mul. */
    public static int mixHash(int acc, int mul, boolean b) {
        return (acc + Boolean.hashCode(b)) * mul;
    }

    /** String concatenation of three parts. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
