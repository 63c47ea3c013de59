// Stand-in for Compose UI's Alignment.Vertical (a Row's vertical alignment) under its short name.
package unnamed;

public final class ik extends Alignment {
    public ik(int gravity) {
        super(gravity);
    }
}
