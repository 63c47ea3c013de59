// The app's result callback bound to the activity (kind byte): kind 3 resumes an update install once
// the install-unknown-apps permission came back granted.
package unnamed;

public final class ActivityCallback implements ActivityResultCallback {
    public final BaseActivity activity;
    public final byte kind;

    public ActivityCallback(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result object is never read. The install resumes only if an update was waiting and
        // the permission now reads as granted, and the flag is cleared first.
        if (UpdateInstaller.waitingForPermission && activity.getPackageManager().canRequestPackageInstalls()) {
            UpdateInstaller.waitingForPermission = false;
            VpnManager.INSTANCE.installUpdate();
        }
    }
}
