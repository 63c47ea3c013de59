// Stand-in for AndroidX activity (ComponentActivity): lifecycle, saved state through SettingsHolder kind 15,
// context-ready listeners and result launchers.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class BaseActivity extends Activity implements StateOwner, TreeOwner, ActivityResultOwner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final StateRegistryController savedStateController = new StateRegistryController(this);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    /** OnBackPressedDispatcher: enabled BackHandler callbacks take a back press before the activity's own handling. */
    public final BackDispatcher backDispatcher = new BackDispatcher(super::onBackPressed);
    private final ArrayList<ContextReadyListener> contextListeners = new ArrayList<>();
    private boolean contextReady;
    private int nextLauncherKey;

    public BaseActivity() {
        // Events go out after the activity's own onCreate/onStart/onResume and before its onPause/onStop/onDestroy.
        registerActivityLifecycleCallbacks(new EmptyActivityCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle bundle) {
                lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycle.handleEvent(LifecycleEvent.ON_START);
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                lifecycle.handleEvent(LifecycleEvent.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
            }
        });
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    public ResultRegistry registry() {
        return resultRegistry;
    }

    /** A listener added once the context is ready runs at once. */
    public final void addContextListener(ContextReadyListener listener) {
        if (contextReady) {
            listener.onContextAvailable(this);
        } else {
            contextListeners.add(listener);
        }
    }

    public final PermissionLauncher registerLauncher(ActivityResultCallback callback, ResultContract contract) {
        return resultRegistry.register("activity_rq#" + nextLauncherKey++, contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SettingsHolder) savedStateController.value).restoreState(savedInstanceState);
        // This flag is never set back to false, unlike ComponentActivity, which clears the
        // available context on ON_DESTROY; after destroy a new listener runs at once here but
        // waits there.
        contextReady = true;
        for (ContextReadyListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * In this stub the state is saved without first moving the lifecycle to CREATED, unlike
     * ComponentActivity, which sets its LifecycleRegistry to CREATED before calling super and
     * saving.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((SettingsHolder) savedStateController.value).saveState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_GRANT_RESULTS, grantResults);
        // -1 is RESULT_OK.
        if (!resultRegistry.dispatchResult(requestCode, -1, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
