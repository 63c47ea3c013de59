// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin string templates ("$a$x$b"), handed on to StringBuilder as Kotlin compiles them.
package unnamed;

public final class Formats {
    private Formats() {
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    public static String withNumber(String prefix, int number) {
        return new StringBuilder().append(prefix).append(number).toString();
    }
}
