// Stand-in for kotlin-stdlib: the initial HashMap capacity for an expected size (kotlin.collections mapCapacity).
package unnamed;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
