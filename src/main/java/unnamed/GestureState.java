package unnamed;

/** The remembered activity-result launcher (also named RegistryLauncher): launches through the registered one. */
public final class GestureState {
    public final RegistryHolder holder;

    public GestureState(RegistryHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        PermissionLauncher launcher = holder.launcher;
        // When the holder has no launcher, launching throws instead of dropping the input.
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
