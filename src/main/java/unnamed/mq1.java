// Stand-in for a Kotlin-compiled holder object of ComposeFactory: a plain mutable slot.
package unnamed;

public final class mq1 {
    public Object value;
}
