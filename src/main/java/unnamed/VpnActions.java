/*
 * Declares the eight actions the screens call on VpnManager. VpnController and VpnSettings extend
 * it without adding members.
 */
package unnamed;

/** What the screens ask of VpnManager. */
public interface VpnActions {
    void toggle();

    void selectServer(String choice);

    void setRouteMode(RouteMode mode);

    void installUpdate();

    void retryMessage(String id);

    void measurePing();

    void setAutoConnect(boolean on);

    void setStartOnBoot(boolean on);
}
