// Stand-in for Compose UI's AccessibilityIterators.AbstractTextSegmentIterator: steps through a text by segments.
package unnamed;

public abstract class TextSegmentIterator {
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /** The segment that ends after {@code current}, as {start, end}, or null. */
    public abstract int[] paragraphEnd(int current);

    /** The segment that starts before {@code current}, as {start, end}, or null. */
    public abstract int[] paragraphStart(int current);

    /** {start, end}, or null when either is negative or the range is empty. */
    public int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
