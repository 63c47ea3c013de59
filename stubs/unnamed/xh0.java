// Stand-in for Kotlin's (Any?, Any?) -> Any? under its short name: a Handler2 whose one call is named g.
package unnamed;

public interface xh0 extends Handler2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
