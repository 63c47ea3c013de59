// Stand-in for Compose text's segment finder: word boundaries before and after an offset (-1 when none).
package unnamed;

public interface SegmentFinder {
    int previousStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
