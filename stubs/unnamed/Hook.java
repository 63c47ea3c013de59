// Stand-in for a library hook interface: a marker that DefaultHookHandler implements with no behaviour.
package unnamed;

public interface Hook {
}
