// Stand-in for Compose UI's PointerInputScope under its short name.
package unnamed;

public interface kj1 {
}
