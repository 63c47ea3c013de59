// A holder object of the app's ComposeFactory (Kotlin-compiled): a plain mutable slot.
package unnamed;

public final class mq1 {
    /**
     * Starts as null; a plain field, with no locking and not volatile.
     */
    public Object value;
}
