// Stand-in for Compose's internal invariant checks under another name: the same as Checks (fail throws).
package unnamed;

public final class Invariants extends Checks {
    private Invariants() {
    }
}
