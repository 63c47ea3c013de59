// Stand-in for Kotlin's () -> Any? (kotlin.jvm.functions.Function0) as the files call it: get, provide and invoke are one call.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }

    default Object provide() {
        return get();
    }
}
