// Stand-in for Compose foundation's scrollable viewport modifier: an element that scrolls its content; the View stand-in lets it scroll.
package unnamed;

public final class ViewportModifier extends Modifier {
    public final ScrollTracker state;
    public final ContentElement content;

    public ViewportModifier(ScrollTracker state, ContentElement content) {
        this.state = state;
        this.content = content;
    }
}
