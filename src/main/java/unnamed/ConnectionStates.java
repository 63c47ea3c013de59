package unnamed;

/** The idle connection under checkVpnPermission's name. */
public final class ConnectionStates {
    /**
     * The same object as Idle.INSTANCE, so identity comparisons against Idle hold.
     */
    public static final Idle none = Idle.INSTANCE;

    private ConnectionStates() {
    }
}
