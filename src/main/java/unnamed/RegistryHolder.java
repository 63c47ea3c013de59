package unnamed;

/** The launcher MainScreen registered last with the activity's result registry (null before and after). */
public final class RegistryHolder {
    /**
     * Null whenever no launcher is registered, so callers check it before launching.
     */
    public PermissionLauncher launcher;
}
