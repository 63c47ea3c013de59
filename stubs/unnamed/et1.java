// Stand-in for Compose runtime-saveable's Saver as a restore-only pair: h turns a saved value back into the object.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class et1 {
    public final Function1 h;

    public et1(Function1 restore) {
        this.h = restore;
    }
}
