// Stand-in for Kotlin's (T) -> K key selector.
package unnamed;

public interface KeySelector {
    Object keyOf(Object item);
}
