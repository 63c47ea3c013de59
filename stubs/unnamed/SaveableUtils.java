// Stand-in for Compose runtime-saveable's rememberSaveable: hands on to the real RememberSaveableKt (saved where a SaveableStateRegistry is provided, else remembered).
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

/**
 * The changed argument is ignored, and the real call always gets a null key and zero flags.
 */
public final class SaveableUtils {
    private SaveableUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) (Saver<?, ?>) SaverKt.autoSaver(), null,
                (Function0<Object>) init, composer.real, 0, 0);
    }

    @SuppressWarnings("unchecked")
    public static Object rememberSaveableWithSaver(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, null, (Function0<Object>) init,
                composer.real, 0, 0);
    }
}
