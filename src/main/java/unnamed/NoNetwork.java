package unnamed;

/** The tunnel is up but no underlying network is available. */
public final class NoNetwork extends VpnState {
    /**
     * Holds no fields, so one shared instance stands for this state.
     */
    public static final NoNetwork INSTANCE = new NoNetwork();

    private NoNetwork() {
    }
}
