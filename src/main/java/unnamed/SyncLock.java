package unnamed;

/** The silence monitor's mark: since when sent traffic has gone unanswered (none after clear). */
public final class SyncLock {
    /**
     * -1 means nothing waits, so times passed to start must not be negative.
     */
    private long since = -1L;

    /** Marks the start of waiting, keeping an earlier start. */
    public synchronized void start(long at) {
        if (since < 0L) {
            since = at;
        }
    }

    /** How long the waiting has lasted at `now`, 0 when nothing waits. */
    public synchronized long waited(long now) {
        // E.g. start(1000) then waited(1600) gives 600.
        return since < 0L ? 0L : now - since;
    }

    public synchronized void clear() {
        since = -1L;
    }
}
