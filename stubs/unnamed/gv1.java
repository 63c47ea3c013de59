// Stand-in for kotlinx.coroutines' Segment under its short name: d is its id, next its link, c() whether it is removed, d() unlinks it.
package unnamed;

public abstract class gv1 {
    public final long d;
    public volatile Object next;
    public gv1 prev;

    protected gv1(long id, gv1 prev) { this.d = id; this.prev = prev; }

    public abstract boolean c();

    public void d() {
        Object next = this.next;
        if (next instanceof gv1) { ((gv1) next).prev = prev; }
        if (prev != null) { prev.next = next; }
    }
}
