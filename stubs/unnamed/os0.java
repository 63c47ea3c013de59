// Stand-in for Compose runtime's Updater under its short name: pointers to NodeUpdater.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class os0 {
    private os0() {
    }

    public static void u(Function2<?, ?, Unit> setter, Composer composer, Object value) { NodeUpdater.set(setter, composer, value); }

    public static void q(Composer composer, Function2<?, ?, Unit> block) { NodeUpdater.runUpdate(composer, block); }
}
