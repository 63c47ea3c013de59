/*
 * Remember observer that hands itself to the effect as its argument on onRemembered and keeps the
 * returned value until onForgotten.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A remembered DisposableEffect (UiHelpersKt's ResultCallback): runs the effect when remembered, its result when forgotten. */
public final class LauncherEffect implements RememberObserver {
    private final Function1<Object, Object> effect;
    private Object onDispose;

    @SuppressWarnings("unchecked")
    public LauncherEffect(Object effect) {
        this.effect = (Function1<Object, Object>) effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        // Only a Function0 result is run; any other return is dropped.
        if (onDispose instanceof Function0) {
            ((Function0<?>) onDispose).invoke();
        }
        // Cleared, so a second onForgotten finds nothing to run.
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
