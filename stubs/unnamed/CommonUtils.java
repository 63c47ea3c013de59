// Stand-in for AndroidX activity-compose's BackHandler and Kotlin's lateinit check under one name.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** BackHandler(enabled, onBack): while enabled, a back press runs the latest onBack instead of the activity's. */
    @SuppressWarnings("unchecked")
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        State<Object> current = SnapshotStateKt.rememberUpdatedState(onBack, composer.real, 0);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.INSTANCE) {
            remembered = new BackDispatcher.Callback(() -> ((Function0<Object>) current.getValue()).invoke());
            composer.updateRememberedValue(remembered);
        }
        BackDispatcher.Callback callback = (BackDispatcher.Callback) remembered;
        EffectsKt.SideEffect(() -> {
            callback.enabled = enabled;
            return Unit.INSTANCE;
        }, composer.real, 0);
        BackDispatcher dispatcher = dispatcherOf(StringRes.context(composer));
        if (dispatcher == null) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        }
        EffectsKt.DisposableEffect(dispatcher, scope -> {
            dispatcher.add(callback);
            return () -> dispatcher.remove(callback);
        }, composer.real, 0);
    }

    /**
     * The dispatcher is taken from the nearest BaseActivity along the context's wrapper chain,
     * unlike activity-compose, which reads LocalOnBackPressedDispatcherOwner, so an owner provided
     * through that composition local is not used here.
     */
    private static BackDispatcher dispatcherOf(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof BaseActivity) {
                return ((BaseActivity) c).backDispatcher;
            }
        }
        return null;
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
