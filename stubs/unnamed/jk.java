// Stand-in for Compose UI's two-dimensional Alignment (a Box's content alignment) under its short name.
package unnamed;

public final class jk extends Alignment {
    public jk(int gravity) {
        super(gravity);
    }
}
