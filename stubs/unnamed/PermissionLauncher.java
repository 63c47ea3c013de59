// Stand-in for AndroidX activity (ActivityResultLauncher): starts its contract's request from the activity.
package unnamed;

public final class PermissionLauncher {
    public final ResultRegistry registry;
    public final int requestCode;
    public final ResultContract contract;
    public final ActivityResultCallback callback;

    public PermissionLauncher(ResultRegistry registry, int requestCode, ResultContract contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        registry.launch(this, input);
    }
}
