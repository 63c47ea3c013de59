package unnamed;

import android.os.SystemClock;

import hev.htproxy.TProxyService;

import ru.garvedex.vpn.GarvedexVpnService;

/**
 * The silence monitor, run every second on the net thread while the tunnel is up. It reads the tunnel's traffic
 * counters; when traffic was sent and nothing came back for the silence window while Connected, it sets
 * silenceDetected and posts a watchdog pass to the engine thread.
 */
public final class StateListener implements Runnable {
    public final GarvedexVpnService service;
    public final byte kind;

    public StateListener(GarvedexVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        GarvedexVpnService s = service;
        if (s.tunFd == null || s.stopped) {
            return;
        }
        // Only entries 1 and 3 are read, as the sent and received counters.
        long[] stats = TProxyService.TProxyGetStats();
        long tx = stats[1];
        long rx = stats[3];
        long now = SystemClock.elapsedRealtime();
        // the first sample after a start (lastTrafficCheck -1) only sets the baseline
        if (s.lastTrafficCheck >= 0L) {
            // Any received bytes clear the silence timer; sent bytes with nothing received start
            // it from the previous sample time, so the wait counts from the unanswered send.
            if (rx != s.rxBaseline) {
                s.syncLock.clear();
            } else if (tx != s.txBaseline) {
                s.syncLock.start(s.lastTrafficCheck);
            }
            // Fires once per silence episode: the timer is cleared and silenceDetected blocks
            // repeats. For example, with a 10 s window, waited(now) must reach 10000 ms.
            if (s.syncLock.waited(now) >= s.silenceWindowSec * 1000L && s.state instanceof Connected && !s.switching
                    && !s.silenceDetected) {
                s.syncLock.clear();
                s.silenceDetected = true;
                s.engine.post(new VpnActionTask(s, (byte) 0));
            }
        }
        s.rxBaseline = rx;
        s.txBaseline = tx;
        s.lastTrafficCheck = now;
        // Reschedules itself every 1000 ms; the early return on a missing tunnel or a stop ends
        // the loop.
        s.netHandler.postDelayed(this, 1000L);
    }
}
