// Stand-in for kotlin-stdlib's joinToString under its short name: a pointer to CollectionUtils.
package unnamed;

public final class er {
    private er() { }

    public static String u0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<?, ?> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
