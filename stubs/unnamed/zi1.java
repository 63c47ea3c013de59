// Stand-in for Compose UI's PointerEvent under its short name: the pointer changes (gj1) in a.
package unnamed;

import java.util.List;

public final class zi1 {
    public final List<Object> a;

    public zi1(List<Object> changes) { this.a = changes; }
}
