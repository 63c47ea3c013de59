// Stand-in for the value ValueConverter kind 11 is given (it always throws).
package unnamed;

public final class s00 {
}
