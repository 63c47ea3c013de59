// Stand-in for Kotlin's composable () -> Unit (Function2 of composer and changed) under SettingsComposable's name: a decoration box's inner field.
package unnamed;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
