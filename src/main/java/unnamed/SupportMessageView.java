/*
 * Holds the fields the chat list reads for one message; there is no equals or hashCode, so two
 * views compare by identity.
 */
package unnamed;

/** A copy of a chat message as the UI shows it. */
public final class SupportMessageView {
    /**
     * The key RetryMessageClick passes to VpnManager.retryMessage.
     */
    public final String id;
    public final boolean fromSupport;
    public final String text;
    public final long sentAt;
    public final DeliveryState state;

    public SupportMessageView(String id, boolean fromSupport, String text, long sentAt, DeliveryState state) {
        this.id = id;
        this.fromSupport = fromSupport;
        this.text = text;
        this.sentAt = sentAt;
        this.state = state;
    }

    @Override
    public String toString() {
        // sentAt is left out of the text.
        return "SupportMessageView(id=" + id + ", fromSupport=" + fromSupport + ", text=" + text + ", state=" + state
                + ")";
    }
}
