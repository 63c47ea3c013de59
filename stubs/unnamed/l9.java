// Stand-in for an action run with no arguments (a()).
package unnamed;

public interface l9 {
    void a();
}
