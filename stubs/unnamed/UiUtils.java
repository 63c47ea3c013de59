// Stand-in for Compose UI/runtime helpers under the Java screens' name: stringResource and the node Updater, one-line pointers.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiUtils {
    private UiUtils() {
    }

    public static String stringResource(int id, Composer composer) { return StringRes.string(id, composer); }

    public static void set(Function2<?, ?, Unit> setter, Composer composer, Object value) { NodeUpdater.set(setter, composer, value); }
}
