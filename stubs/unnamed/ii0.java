// Stand-in for Kotlin's () -> Any? (kotlin.jvm.functions.Function0) under another short name: a ValueProvider.
package unnamed;

public interface ii0 extends ValueProvider {
}
