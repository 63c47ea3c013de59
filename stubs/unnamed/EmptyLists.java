// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's emptyList(), handed on to kotlin.collections.EmptyList.
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
