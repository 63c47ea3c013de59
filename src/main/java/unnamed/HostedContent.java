// The holder the app's contentHost remembers for its content: keeps the content until the composition leaves it.
package unnamed;

public final class HostedContent {
    public Object content;
    public boolean disposed;

    public HostedContent(Object content) { this.content = content; }

    /**
     * Repeat calls are harmless: disposed stays true and content stays null.
     */
    public void dispose() { disposed = true; content = null; }
}
