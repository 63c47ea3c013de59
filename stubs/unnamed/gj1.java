// Stand-in for Compose UI's PointerInputChange under its short name: d is whether the pointer is pressed.
package unnamed;

public final class gj1 {
    public boolean d;

    public gj1(boolean pressed) { this.d = pressed; }
}
