// Stand-in for a holder of an optional action (a), which ValueConverter kind 3 runs.
package unnamed;

public final class i91 {
    public l9 a;

    public i91(l9 a) {
        this.a = a;
    }
}
