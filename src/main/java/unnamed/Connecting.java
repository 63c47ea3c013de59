package unnamed;

/** The tunnel is being set up or restarted. */
public final class Connecting extends VpnState {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final Connecting INSTANCE = new Connecting();

    private Connecting() {
    }
}
