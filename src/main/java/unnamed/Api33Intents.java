package unnamed;

import android.content.Intent;

/** Intent reads that take the API 33 typed form. */
public final class Api33Intents {
    private Api33Intents() {
    }

    /** The Intent in EXTRA_INTENT (the installer's confirmation screen). */
    public static Object getIntentExtra(Intent intent) {
        // This typed getParcelableExtra exists only from API 33, so callers must check the SDK
        // level first.
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
