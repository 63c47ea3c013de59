// Stand-in for Compose foundation's Arrangement: how a Row or Column spaces its children (space between them in dp).
package unnamed;

public class Arrangement {
    public final float spacingDp;
    /** True for SpaceBetween; the View stand-in lays children out one after another. */
    public final boolean spaceBetween;

    public Arrangement(float spacingDp, boolean spaceBetween) {
        this.spacingDp = spacingDp;
        this.spaceBetween = spaceBetween;
    }
}
