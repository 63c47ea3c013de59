// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's emptyMap() (its EmptyMap object is file-private), handed on to kotlin.collections.MapsKt.emptyMap().
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
