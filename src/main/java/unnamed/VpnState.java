package unnamed;

/**
 * The service's connection state (also named ConnectionState): Idle, Connecting, Connected,
 * Failed, Stalled or NoNetwork. The service publishes it into the UI state.
 */
public abstract class VpnState extends ConnectionState {
    @Override
    public String toString() {
        // Just the subclass's simple name, e.g. Connected, as UiState.toString shows it.
        return getClass().getSimpleName();
    }
}
