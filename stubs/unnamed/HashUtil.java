// Stand-in for kotlin-stdlib / kotlinx.coroutines: one step of a data class hashCode, (acc + value.hashCode()) * mul as Kotlin generates it.
package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int acc, int mul, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }
}
