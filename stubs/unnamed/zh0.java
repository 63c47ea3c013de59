// Stand-in for Kotlin's lazy-list item content (item scope, index, composer, changed) under its short name: a Function4.
package unnamed;

public interface zh0 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
