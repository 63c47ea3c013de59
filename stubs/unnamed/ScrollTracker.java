// Stand-in for Compose foundation's scroll state as a modifier keeps it: the scroll position in px.
package unnamed;

public final class ScrollTracker {
    public int value;
}
