// Stand-in for Compose UI's semantics id counter: one shared AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counters {
    public static final AtomicInteger SHARED = new AtomicInteger(0);

    private Counters() {
    }
}
