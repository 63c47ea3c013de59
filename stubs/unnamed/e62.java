// Stand-in for Compose UI's AwaitPointerEventScope under its short name: k is its node; a(pass) answers the node's current event.
package unnamed;

import kotlin.coroutines.Continuation;

public final class e62 {
    public final f62 k;

    public e62(f62 node) { this.k = node; }

    /**
     * Returns the current event at once for any pass; Compose suspends until the next event.
     */
    public Object a(aj1 pass, Continuation<Object> continuation) { return k.y; }
}
