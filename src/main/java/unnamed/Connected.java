package unnamed;

/** The current path answered its check. */
public final class Connected extends VpnState {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final Connected INSTANCE = new Connected();

    private Connected() {
    }
}
