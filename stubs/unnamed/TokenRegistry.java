// Stand-in for AndroidX work (StartStopTokens' table): the token of each running piece of work; SettingsHolder
// kind 18 guards it with a lock.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TokenRegistry {
    public final Map<WorkId, RunToken> tokens = new HashMap<>();

    public RunToken tokenFor(WorkId id) {
        return tokens.computeIfAbsent(id, RunToken::new);
    }

    public RunToken remove(WorkId id) {
        return tokens.remove(id);
    }
}
