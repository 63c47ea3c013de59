// Stand-in for kotlin-stdlib: Kotlin's emptyList() as EmptyItemList.INSTANCE, handed on to kotlin.collections.EmptyList.
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyItemList {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItemList() {
    }
}
