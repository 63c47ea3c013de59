package unnamed;

/** The tunnel was torn down after an error; serverId names the chosen server it concerns, if any. */
public final class Failed extends VpnState {
    public final String text;
    public final String serverId;

    public Failed(String text, String serverId) {
        this.text = text;
        this.serverId = serverId;
    }

    /**
     * For a failure tied to no server; serverId stays null and prints as null.
     */
    public Failed(String text) {
        this(text, null);
    }

    @Override
    public String toString() {
        return "Failed(" + text + ", " + serverId + ")";
    }
}
