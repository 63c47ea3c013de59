// Stand-in for Compose runtime's DisposableEffectResult as the effects' lambdas return it: undoes what the effect set up, by tag.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectDisposer implements DisposableEffectResult {
    public final Object target;
    public final byte tag;

    public EffectDisposer(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    /** Tags 3, 4, 7, 9 remove a registered callback, listener, observer or receiver; tag 10 dismisses a dialog. */
    @Override
    public void dispose() {
        switch (tag) {
            case 3:
                ((RegisteredCallback) target).unregister();
                return;
            case 4:
                ((RegisteredListener) target).unregister();
                return;
            case 7:
                ((RegisteredObserver) target).unregister();
                return;
            case 9:
                ((RegisteredReceiver) target).unregister();
                return;
            default:
                ((ComposeDialog) target).dismiss();
        }
    }
}
