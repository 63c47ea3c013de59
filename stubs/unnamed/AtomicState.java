// Stand-in for Kotlin's atomicfu AtomicInt, handed on to java.util.concurrent.atomic.AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState extends AtomicInteger {
    public AtomicState(int value) {
        super(value);
    }
}
