package unnamed;

/**
 * One support chat message (also named SupportMessage): the user's own (with a delivery state and
 * whether the app log goes along) or a reply from support ("r" + the server's id).
 */
public final class ChatMessage {
    public final String id;
    public final boolean fromSupport;
    public final String text;
    public final long sentAt;
    public final DeliveryState state;
    public final boolean includeLog;

    public ChatMessage(String id, boolean fromSupport, String text, long sentAt, DeliveryState state,
            boolean includeLog) {
        this.id = id;
        this.fromSupport = fromSupport;
        this.text = text;
        this.sentAt = sentAt;
        this.state = state;
        this.includeLog = includeLog;
    }

    /**
     * Copies every field but the state, so a delivery update keeps the id, text, time and log
     * flag.
     */
    public static ChatMessage withState(ChatMessage message, DeliveryState state) {
        return new ChatMessage(message.id, message.fromSupport, message.text, message.sentAt, state,
                message.includeLog);
    }

    @Override
    public String toString() {
        // sentAt and includeLog are left out of the text form.
        return "ChatMessage(id=" + id + ", fromSupport=" + fromSupport + ", text=" + text + ", state=" + state + ")";
    }
}
