package unnamed;

/** No tunnel: stopped, or not started yet. */
public final class Idle extends VpnState {
    /**
     * One shared instance; there is no equals override, so compare by identity.
     */
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
