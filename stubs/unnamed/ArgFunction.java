// Stand-in for kotlin-stdlib / kotlinx.coroutines: a Kotlin function type under another name, handed on to kotlin.jvm.functions.Function1.
package unnamed;

public interface ArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
