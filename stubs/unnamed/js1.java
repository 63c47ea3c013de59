// Stand-in for Compose runtime-saveable's restored state: the saved values by key.
package unnamed;

import java.util.Map;

public final class js1 {
    public final Map<?, ?> values;

    public js1(Map<?, ?> values) {
        this.values = values;
    }
}
