// Stand-in for Kotlin's Lazy<T> (kotlin.Lazy): a value computed or given once, read with getValue().
package unnamed;

public interface LazyValue {
    Object getValue();
}
