package unnamed;

/** How sending a support message ended. */
public enum SendResult {
    Sent,
    Failed,
    TooOften,
    Revoked
}
