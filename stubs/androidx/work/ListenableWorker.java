// Stand-in for AndroidX work (ListenableWorker): the base of workers, with their application context, and the Result a run
// ends with.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;

    public ListenableWorker(Context context, WorkerParameters params) {
        // Params are ignored here; the AndroidX ListenableWorker keeps them for getId and
        // getInputData.
        this.appContext = context;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /** How a worker's run ended. */
    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        /** The run ended well. */
        public static final class Success extends Result {
            @Override
            public String toString() {
                return "Success";
            }
        }
    }
}
