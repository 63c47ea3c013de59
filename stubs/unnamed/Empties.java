// Stand-in for kotlin-stdlib: Kotlin's emptyList(), handed on to kotlin.collections.EmptyList.
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class Empties {
    public static final List LIST = EmptyList.INSTANCE;

    private Empties() {
    }
}
