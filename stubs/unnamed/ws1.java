// Stand-in for Compose runtime-saveable's entry registry: a keyed map (d) guarded by its own lock (c).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ws1 {
    public final Object c = new Object();
    public final Map<Object, Object> d = new HashMap<>();
}
