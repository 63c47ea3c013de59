package unnamed;

/**
 * Two-argument test that reports whether a pair of objects matches.
 */
public interface PairPredicate {
    boolean matches(Object obj, Object obj2);
}
