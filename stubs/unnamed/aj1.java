// Stand-in for Compose UI's PointerEventPass under its short name.
package unnamed;

public enum aj1 {
    Initial,
    Main,
    Final
}
