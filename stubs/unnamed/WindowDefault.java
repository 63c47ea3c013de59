// Stand-in for Compose UI (the popup window defaults object): read once when WindowFlagsConfig starts.
package unnamed;

public final class WindowDefault {
}
