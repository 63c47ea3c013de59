// Stand-in for a library part: whether two items count as the same (by a key).
package unnamed;

public interface KeyEquivalence {
    boolean matches(Object first, Object second);
}
