// Stand-in for Kotlin's KProperty under its short name: the delegated properties a semantics helper declares.
package unnamed;

public interface us0 {
}
