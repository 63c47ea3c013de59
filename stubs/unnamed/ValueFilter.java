// Stand-in for a predicate on values (what a filter owner keeps; null accepts all).
package unnamed;

public interface ValueFilter {
    boolean accepts(Object value);
}
