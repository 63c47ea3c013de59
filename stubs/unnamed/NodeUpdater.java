// Stand-in for Compose runtime's Updater: writes a node property when inserting or when the value changed.
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2<?, ?, Unit> setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.applyUpdate(setter, value);
        }
    }

    /** Runs {@code block} on the current node. */
    public static void runUpdate(Composer composer, Function2<?, ?, Unit> block) {
        composer.applyUpdate(block, Unit.INSTANCE);
    }

    // ComposeFactory.kt's names.
    public static void u(Function2<?, ?, Unit> setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void q(Composer composer, Function2<?, ?, Unit> block) {
        runUpdate(composer, block);
    }
}
