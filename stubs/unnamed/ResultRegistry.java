// Stand-in for AndroidX activity (ActivityResultRegistry): launches over startActivityForResult / requestPermissions
// and hands each answer to the callback registered for its request code.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Activity activity;
    private final Map<String, PermissionLauncher> byKey = new HashMap<>();
    private final Map<Integer, PermissionLauncher> byCode = new HashMap<>();
    /**
     * Request codes count up from 0x1000 here; AndroidX's registry picks random codes from 0x10000
     * upward.
     */
    private int nextCode = 0x1000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registering a key again keeps its request code and replaces contract and callback. */
    public PermissionLauncher register(String key, ResultContract contract, ActivityResultCallback callback) {
        PermissionLauncher previous = byKey.get(key);
        int code = previous != null ? previous.requestCode : nextCode++;
        PermissionLauncher launcher = new PermissionLauncher(this, code, contract, callback);
        byKey.put(key, launcher);
        byCode.put(code, launcher);
        return launcher;
    }

    public void launch(PermissionLauncher launcher, Object input) {
        Intent intent = launcher.contract.createIntent(activity, input);
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), launcher.requestCode);
        } else {
            activity.startActivityForResult(intent, launcher.requestCode);
        }
    }

    /** Returns false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        PermissionLauncher launcher = byCode.get(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
