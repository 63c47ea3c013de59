// Stand-in for Kotlin's (Any?, Any?) -> Any? under its short name: a ComposableContent whose one call is named g.
package unnamed;

public interface xh0 extends ComposableContent {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
