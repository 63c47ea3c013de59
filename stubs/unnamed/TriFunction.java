// Stand-in for kotlin-stdlib / kotlinx.coroutines: a Kotlin function type under another name, handed on to kotlin.jvm.functions.Function3.
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
