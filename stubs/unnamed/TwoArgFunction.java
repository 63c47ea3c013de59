// Stand-in for kotlin-stdlib / kotlinx.coroutines: a Kotlin function type under another name, handed on to kotlin.jvm.functions.Function2.
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
