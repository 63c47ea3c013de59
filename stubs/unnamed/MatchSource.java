// Stand-in for a library part: a source of matches with pending work that can be cancelled (SettingsHolder's match roles).
package unnamed;

import java.util.List;

public interface MatchSource {
    /** Matches for the given position (null: all). */
    List collectMatches(Integer position);

    boolean hasPendingWork();

    void cancel();
}
