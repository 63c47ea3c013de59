/*
 * Finds paragraph ranges for stepping forward and back, where a paragraph runs from a line start
 * to the next line boundary and runs of newlines between paragraphs are skipped.
 */
package unnamed;

public final class ParagraphTextSegmentIterator extends TextSegmentIterator {
    public static ParagraphTextSegmentIterator sInstance;

    @Override
    public final int[] paragraphEnd(int i2) {
        int length = getText().length();
        if (length <= 0 || i2 >= length) {
            return null;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Skips the run of newlines at the start; for text "ab", two newlines, "cd", a call with 2
        // skips to 4, the end search stops at 6, and the range is 4 to 6.
        while (i2 < length && getText().charAt(i2) == '\n' && (getText().charAt(i2) == '\n' || (i2 != 0 && getText().charAt(i2 - 1) != '\n'))) {
            i2++;
        }
        if (i2 >= length) {
            return null;
        }
        int i3 = i2 + 1;
        while (i3 < length && !isLineBoundary(i3)) {
            i3++;
        }
        return getRange(i2, i3);
    }

    @Override
    public final int[] paragraphStart(int i2) {
        int length = getText().length();
        if (length <= 0 || i2 <= 0) {
            return null;
        }
        if (i2 > length) {
            i2 = length;
        }
        while (i2 > 0 && getText().charAt(i2 - 1) == '\n' && !isLineBoundary(i2)) {
            i2--;
        }
        if (i2 <= 0) {
            return null;
        }
        int i3 = i2 - 1;
        // Walks back until the previous character is a newline and the current one is not, which
        // is a line start, or until index 0.
        while (i3 > 0 && (getText().charAt(i3) == '\n' || (i3 != 0 && getText().charAt(i3 - 1) != '\n'))) {
            i3--;
        }
        return getRange(i3, i2);
    }

    /**
     * True at the end of a non-empty line: the previous character is not a newline and the
     * position is the text end or a newline.
     */
    public final boolean isLineBoundary(int i2) {
        return i2 > 0 && getText().charAt(i2 - 1) != '\n' && (i2 == getText().length() || getText().charAt(i2) == '\n');
    }
}
