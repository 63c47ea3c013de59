package unnamed;

import android.util.Log;

/** The app's log reporter: every call writes one line under the app's tag and returns. */
public final class Logger {
    public static final String TAG = "GarvedexVpn";

    private Logger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Rejected input (a profile that does not parse). */
    public static void invalid(String message) {
        // Logged at warn level, the same as warn.
        Log.w(TAG, message);
    }

    public static void illegalState(String message) {
        Log.e(TAG, message);
    }

    /**
     * Only logs and returns; callers keep running after an unmatched branch.
     */
    public static void noWhenBranchMatched() {
        Log.e(TAG, "no when branch matched");
    }

    public static void unreachable() {
        Log.e(TAG, "unreachable branch reached");
    }
}
