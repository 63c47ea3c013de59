// Stand-in for kotlin-stdlib's EmptyCoroutineContext under its short name.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ca0 {
    public static final EmptyCoroutineContext g = EmptyCoroutineContext.INSTANCE;

    private ca0() { }
}
