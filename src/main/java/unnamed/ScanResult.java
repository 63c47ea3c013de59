package unnamed;

/** How a QR scan ended: ScanSuccess with the code's text, or ScanOutcome.Failed / Cancelled. */
public abstract class ScanResult {
}
