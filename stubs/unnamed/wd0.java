// Stand-in for a Compose UI modifier element carrying one callback (thenElement): kept in the chain; the View stand-in does not call it.
package unnamed;

public final class wd0 extends Modifier {
    public final th0 callback;

    public wd0(th0 callback) { this.callback = callback; }
}
