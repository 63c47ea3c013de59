// Stand-in for AndroidX activity's OnBackPressedDispatcher: the latest enabled callback takes a back press, else the activity's own handling runs.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    /** OnBackPressedCallback: runs while enabled. */
    public static final class Callback {
        public boolean enabled = true;
        private final Runnable onBack;

        public Callback(Runnable onBack) {
            this.onBack = onBack;
        }
    }

    private final ArrayList<Callback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void add(Callback callback) {
        callbacks.add(callback);
    }

    public void remove(Callback callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.onBack.run();
                return;
            }
        }
        fallback.run();
    }
}
