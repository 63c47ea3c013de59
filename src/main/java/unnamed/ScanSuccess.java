/*
 * The one scan result that carries text: the scanned code's contents.
 */
package unnamed;

public final class ScanSuccess extends ScanResult {
    public final String contents;

    public ScanSuccess(String contents) {
        this.contents = contents;
    }
}
