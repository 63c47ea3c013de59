// Stand-in for kotlin.Unit under its short name: rf2.a is kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class rf2 {
    public static final Unit a = Unit.INSTANCE;

    private rf2() {
    }
}
