// Stand-in for Compose UI's Remeasurement: asks the layout to measure again now.
package unnamed;

public interface Remeasurer {
    void forceRemeasure();
}
