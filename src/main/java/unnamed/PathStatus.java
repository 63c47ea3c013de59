package unnamed;

/** Result of checking a server path (also named PingStatus); the location list reads the order (Down last). */
public enum PathStatus {
    /**
     * The location list reads this declaration order, so a new constant changes the sorting.
     */
    Unknown,
    Up,
    Down
}
