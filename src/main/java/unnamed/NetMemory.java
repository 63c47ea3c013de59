package unnamed;

import java.net.Socket;

import libXray.DialerController;

import ru.garvedex.vpn.GarvedexVpnService;
import kotlin.Pair;

/**
 * The service's network helpers. `new NetMemory()` with `prefs` set is the memory of working paths per network
 * (SharedPreferences "net_paths": network id -> "pathKey|millis"). `new NetMemory(service)` is the dialer controller
 * handed to libXray: it keeps xray's own sockets out of the tunnel.
 */
public final class NetMemory implements DialerController {
    public Object prefs;
    public final GarvedexVpnService service;

    public NetMemory() {
        this.service = null;
    }

    public NetMemory(GarvedexVpnService service) {
        this.service = service;
    }

    /** "key|millis" -> Pair(key, Long millis); null when the entry does not parse. */
    public static Pair parseEntry(String entry) {
        // lastIndexOf lets a key contain '|', e.g. "a|b|17" gives ("a|b", 17). bar <= 0 rejects a
        // missing bar or an empty key.
        int bar = entry.lastIndexOf('|');
        if (bar <= 0) {
            return null;
        }
        try {
            // An empty or non-numeric millis part throws NumberFormatException, which yields null.
            return new Pair(entry.substring(0, bar), Long.valueOf(entry.substring(bar + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean protect(Socket socket) {
        // Only the one-argument constructor sets service; call this only on such an instance.
        return service.protect(socket);
    }
}
