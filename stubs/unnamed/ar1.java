// Stand-in for the source a ValueConverter of kind 11 is made from (its kind always throws).
package unnamed;

public final class ar1 {
}
