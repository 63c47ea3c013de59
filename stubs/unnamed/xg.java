// Stand-in for kotlin-stdlib's listOfNotNull(vararg) under its short name.
package unnamed;

import java.util.List;

public final class xg {
    private xg() { }

    public static <T> List<T> W(T[] items) { return kotlin.collections.ArraysKt.filterNotNull(items); }
}
