package unnamed;

/** Delivery of the user's own chat message (also named MessageState); stored by name. */
public enum DeliveryState {
    /**
     * Stored by name: renaming a constant changes what is stored; reordering the constants does
     * not.
     */
    Sending,
    Sent,
    Failed
}
