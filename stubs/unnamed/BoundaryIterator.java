// Stand-in for a text boundary iterator (java.text.BreakIterator's preceding/following), handed on to a word BreakIterator over the text.
package unnamed;

import java.text.BreakIterator;

public final class BoundaryIterator {
    public final BreakIterator iterator;

    public BoundaryIterator(CharSequence text) {
        this.iterator = BreakIterator.getWordInstance();
        this.iterator.setText(text.toString());
    }

    /** The boundary before offset, or -1. */
    public int preceding(int offset) {
        int boundary = iterator.preceding(offset);
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }

    /** The boundary after offset, or -1. */
    public int following(int offset) {
        int boundary = iterator.following(offset);
        return boundary == BreakIterator.DONE ? -1 : boundary;
    }
}
