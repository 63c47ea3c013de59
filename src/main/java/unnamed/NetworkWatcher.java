package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import ru.garvedex.vpn.GarvedexVpnService;

/**
 * Keeps the service's set of usable networks (the request leaves VPNs out) and posts a network-change pass of the
 * watchdog to the engine thread whenever a network comes, goes or changes its links.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final GarvedexVpnService service;

    public NetworkWatcher(GarvedexVpnService service) {
        this.service = service;
    }

    @Override
    public void onAvailable(Network network) {
        // The set is updated before the pass is posted, so the pass sees the new network.
        service.networks.add(network);
        changed();
    }

    @Override
    public void onLost(Network network) {
        // The network leaves the set before the pass is posted.
        service.networks.remove(network);
        changed();
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // The network stays in the set, but a pass still runs.
        changed();
    }

    // A new task each time: the watchdog's own task is removed and reposted by scheduleRetry.
    private void changed() {
        service.engine.post(new VpnActionTask(service, (byte) 0));
    }
}
