// Stand-in for Kotlin generated-code helpers: hash steps of data classes.
package unnamed;

public final class de1 {
    private de1() {
    }

    /** One data-class hash step: (acc + value) * mul. */
    public static int f(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    /** A string template ending in a number and a closing character: TextBuilders.closeWith. */
    public static String r(StringBuilder builder, int value, char close) {
        return TextBuilders.closeWith(builder, value, close);
    }
}
