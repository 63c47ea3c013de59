// Stand-in for a library part (matches of a selection), plain: the selected key when it is at the asked position.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Matches {
    private Matches() {
    }

    /** The key of the selection when position is the one asked (null: any), else nothing. */
    public static List collect(Selection selection, Integer asked, int position, Object key) {
        return asked == null || asked == position ? Collections.singletonList(key) : Collections.emptyList();
    }
}
