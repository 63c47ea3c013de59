// Stand-in for kotlinx.coroutines' value helpers: the NULL marker a flow or channel keeps in place of null, and its unwrapping.
package unnamed;

public final class Values {
    /** Kept in place of a null value. */
    public static final Object NULL = new Object();

    private Values() {
    }

    public static Object unwrap(Object value) {
        return value == NULL ? null : value;
    }

    /** A LazyValue already holding value (Kotlin lazyOf). */
    public static LazyValue lazyOf(Object value) {
        return () -> value;
    }

    public static IntSpan span(int start, int end) {
        return new IntSpan(start, end);
    }
}
