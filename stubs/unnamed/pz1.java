// Stand-in for Compose UI's Shape: the outline a surface is drawn and clipped with; here its corner radius in dp.
package unnamed;

public class pz1 {
    public final float cornerDp;

    public pz1(float cornerDp) {
        this.cornerDp = cornerDp;
    }
}
