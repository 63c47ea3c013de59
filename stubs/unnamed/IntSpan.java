// Stand-in for Compose text's TextRange: a start and end offset.
package unnamed;

/**
 * Unlike Compose's TextRange, accepts negative offsets without a check.
 */
public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSpan && ((IntSpan) other).start == start && ((IntSpan) other).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "IntSpan(" + start + ", " + end + ")";
    }
}
