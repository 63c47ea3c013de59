// Stand-in for Kotlin's listOf(array) / mutableListOf(array).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static List<Object> ofArray(Object[] items) {
        return Arrays.asList(items);
    }

    public static List<Object> mutableOfArray(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
