// Stand-in for Compose UI's pointer-input modifier node: receives each pointer event.
package unnamed;

public interface r70 {
    void dispatch(mu0 event);
}
