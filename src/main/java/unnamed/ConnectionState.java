package unnamed;

/**
 * Base of the connection states (VpnState and its cases), and the app's shared checks: PINS are
 * the pins of the profile and support server the app talks to.
 */
public abstract class ConnectionState {
    /** Pins of the server the app talks to (here the local stand-in server's certificate). */
    public static final String[] PINS = {"sha256/3Zi9XAQibdUys/lYatFoBtI8ee/n8TToDIrNEeLRTxs="};

    /** A lateinit field read before it was set. */
    public static void throwUninitialized(String name) {
        // Always throws. A null name shows as "null" in the message.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
