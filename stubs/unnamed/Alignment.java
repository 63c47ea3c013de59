// Stand-in for Compose UI's Alignment (BiasAlignment and its Horizontal/Vertical parts): where children sit, as android.view.Gravity flags.
package unnamed;

public class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return gravity;
    }
}
