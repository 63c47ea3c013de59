// Stand-in for the sun.misc.Unsafe accessor under its short name: volatile read and compare-and-swap of a segment's next link.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class yg {
    public static final yg a = new yg();

    private static final AtomicReferenceFieldUpdater<gv1, Object> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(gv1.class, Object.class, "next");

    private yg() { }

    /**
     * offset is ignored; only gv1's next field is used.
     */
    public Object getObjectVolatile(Object segment, long offset) { return NEXT.get((gv1) segment); }

    public boolean compareAndSwapObject(Object segment, long offset, Object expected, Object value) {
        return NEXT.compareAndSet((gv1) segment, expected, value);
    }
}
