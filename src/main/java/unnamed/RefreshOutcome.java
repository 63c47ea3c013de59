package unnamed;

/** Result of a profile refresh (also named RefreshResult; the service reads ordinals 0 and 2). */
public enum RefreshOutcome {
    /**
     * The service reads ordinals, so reordering these constants changes what it sees as 0 and 2.
     */
    Updated,
    Unchanged,
    Revoked,
    Failed
}
