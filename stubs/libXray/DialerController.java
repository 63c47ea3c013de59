// Stand-in for libXray's dialer controller: the app object that keeps xray's own sockets out of the VPN.
package libXray;

import java.net.Socket;

public interface DialerController {
    /** Keeps this not yet connected socket out of the tunnel; false if that was refused. */
    boolean protect(Socket socket);
}
