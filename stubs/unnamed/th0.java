// Stand-in for Kotlin's (Any?) -> Any? under its short name: a Function1 (callbacks, semantics blocks, lazy-list content).
package unnamed;

public interface th0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
