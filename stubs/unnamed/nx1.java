// Stand-in for Compose UI's semantics property helpers under their short name: f(receiver) marks the receiver with key lx1.f.
package unnamed;

import kotlin.Unit;

public final class nx1 {
    public static final us0[] a = new us0[0];

    private nx1() {
    }

    public static void f(px1 receiver) {
        receiver.a(lx1.f, Unit.INSTANCE);
    }
}
