// Stand-in for Kotlin's composable content with a receiver (scope, composer, changed) under its short name: a Function3 whose call is named e or invoke (implement one).
package unnamed;

public interface yh0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object e(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return e(scope, composer, changed);
    }
}
