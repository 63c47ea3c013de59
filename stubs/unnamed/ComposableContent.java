// Stand-in for Kotlin's (Any?, Any?) -> Any? (kotlin.jvm.functions.Function2) as composable content: invoke(composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {
    /** Called with a receiver scope first (BottomSheetContent's column content): the scope is not needed here. */
    default Object call(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
