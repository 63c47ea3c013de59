// Stand-in for AndroidX activity (OnBackPressedDispatcherOwner): marks the owner tagged on a view tree for back presses.
package unnamed;

public interface BackPressedOwner {
}
