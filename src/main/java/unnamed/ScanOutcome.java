package unnamed;

/** The scans that gave no text: the scanner could not run (no camera permission), or the user went back. */
public final class ScanOutcome extends ScanResult {
    /**
     * Two distinct singletons, compared by identity.
     */
    public static final ScanOutcome Failed = new ScanOutcome();
    public static final ScanOutcome Cancelled = new ScanOutcome();

    private ScanOutcome() {
    }
}
