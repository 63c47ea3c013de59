// Stand-in for Compose UI's PointerInputEventHandler (pointerInput's block): a suspend call on the pointer input scope.
package androidx.compose.ui.input.pointer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation<? super Unit> continuation);
}
