// Stand-in for Compose UI's pointer event change: a() consumes it.
package unnamed;

public class mu0 {
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
