package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/** Adding a profile from a scanned code or a pasted link: clears the message, shows progress, adds in the background. */
public final class ScanHandling {
    private ScanHandling() {
    }

    /** onFailure is a Function0, typed Object: Kotlin reads the Java and the aliased Function0 as different types. */
    public static void onCodeScanned(CoroutineScope scope, MutableState message, MutableState busy, Object onFailure, String text) {
        // The message is cleared and busy is set before the launch, so progress shows at once;
        // ScanCaptureLambda receives both states.
        message.setValue(null);
        busy.setValue(Boolean.TRUE);
        CoroutineBuilders.launch(scope, null, null, new ScanCaptureLambda(text, (kotlin.jvm.functions.Function0) onFailure, message, busy, null), 3);
    }
}
