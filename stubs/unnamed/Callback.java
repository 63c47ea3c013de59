// Stand-in for Kotlin's (Any?) -> Any? (kotlin.jvm.functions.Function1) under the files' name Callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
