package unnamed;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import ru.garvedex.vpn.GarvedexVpnService;
import kotlin.Pair;

/**
 * A probe on the service's probe executor. In a sweep (probeAllPaths) it checks one path through its own inbound
 * and reports its status and latency; the last task of the sweep clears probingAll. In a race it runs one of the
 * race's probes and queues Pair(path, error or null) for the race to read.
 */
public final class ProbeTask implements Runnable {
    public final int index;
    public final ProxyAuth auth;
    public final Profile profile;
    public final GarvedexVpnService service;
    public final ServerPath path;
    public final AtomicInteger remaining;
    public final List probes;
    public final String checkUrl;
    public final BlockingQueue results;

    public ProbeTask(int index, ProxyAuth auth, Profile profile, GarvedexVpnService service, ServerPath path,
            AtomicInteger remaining) {
        this(index, auth, profile, service, path, remaining, null, null, null);
    }

    public ProbeTask(int index, List probes, String checkUrl, GarvedexVpnService service, BlockingQueue results,
            ServerPath path) {
        this(index, null, null, service, path, null, probes, checkUrl, results);
    }

    private ProbeTask(int index, ProxyAuth auth, Profile profile, GarvedexVpnService service, ServerPath path,
            AtomicInteger remaining, List probes, String checkUrl, BlockingQueue results) {
        this.index = index;
        this.auth = auth;
        this.profile = profile;
        this.service = service;
        this.path = path;
        this.remaining = remaining;
        this.probes = probes;
        this.checkUrl = checkUrl;
        this.results = results;
    }

    @Override
    public void run() {
        // Only the race constructor sets results, so it selects the mode.
        if (results != null) {
            // A race probe makes a single try. index must be within the race's probe list.
            results.add(new Pair(path, ((Probe) probes.get(index)).check(checkUrl, 1)));
            return;
        }
        try {
            long startedAt = System.nanoTime();
            String error = service.stopped ? null : new Probe(index + 10809, auth, 4).check(profile.checkUrl, 2);
            // as in probePath: a stop while probing discards the result
            if (!service.stopped) {
                VpnManager manager = VpnManager.INSTANCE;
                if (error == null) {
                    // Latency covers client setup and both tries, in milliseconds: nanoseconds /
                    // 1,000,000.
                    manager.reportLatency(path.server, path.endpoint, (int) ((System.nanoTime() - startedAt) / 1000000L));
                } else {
                    manager.reportStatus(path.server, path.endpoint, PathStatus.Down);
                    manager.reportLatency(path.server, path.endpoint, null);
                }
            }
        } finally {
            // Counting down in finally means a failing probe still counts. Only the task that
            // brings remaining to 0 clears probingAll.
            if (remaining.decrementAndGet() == 0) {
                service.probingAll.set(false);
            }
        }
    }
}
