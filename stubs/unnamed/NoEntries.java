// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's emptyMap() as a type of its own, equal to every empty map as kotlin.collections.EmptyMap is.
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class NoEntries extends AbstractMap<Object, Object> implements Serializable {
    public static final NoEntries INSTANCE = new NoEntries();

    private NoEntries() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
