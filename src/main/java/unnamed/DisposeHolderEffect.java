// The app's DisposableEffect lambda (compiler-made, kind byte): kind 4 disposes a content holder when it leaves.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class DisposeHolderEffect implements Function1<Object, Object> {
    private final Object target;
    private final byte kind;

    public DisposeHolderEffect(Object target, byte kind) { this.target = target; this.kind = kind; }

    /**
     * Neither kind nor scope is read; target must be a HostedContent, and its dispose runs when
     * the effect leaves.
     */
    @Override
    public Object invoke(Object scope) { HostedContent holder = (HostedContent) target; return (DisposableEffectResult) holder::dispose; }
}
