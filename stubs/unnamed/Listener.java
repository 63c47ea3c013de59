// Stand-in for a listener a task registers while it runs (plain type).
package unnamed;

public class Listener {
}
