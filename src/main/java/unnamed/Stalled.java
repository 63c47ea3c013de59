package unnamed;

/** The tunnel is up but the current path does not answer; a retry is scheduled. */
public final class Stalled extends VpnState {
    /**
     * A field-less singleton; test with instanceof or against INSTANCE.
     */
    public static final Stalled INSTANCE = new Stalled();

    private Stalled() {
    }
}
