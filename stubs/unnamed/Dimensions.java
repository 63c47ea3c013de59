// Stand-in for Compose UI's Dp equality under another name: the same as Dps.
package unnamed;

public final class Dimensions extends Dps {
    private Dimensions() {
    }
}
