package unnamed;

/** The session password of the local proxy inbounds (also named TaggedString); the user is "garvedex". */
public final class ProxyAuth {
    public final String password;
    /**
     * Stored only; nothing in this class reads it.
     */
    public final byte kind;

    public ProxyAuth(String password, byte kind) {
        this.password = password;
        this.kind = kind;
    }
}
