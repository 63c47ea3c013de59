/*
 * Runs the VPN as an Android foreground service that starts an Xray core with one outbound per
 * server path in the current profile, then keeps the traffic on a working path. Intents,
 * revocation and destruction post VpnActionTask work to the single engine handler thread, which is
 * also where watchdogTask and pingTask are queued. The watchdog reacts to network loss, network
 * changes and silence on the current path: it rechecks the path, races the candidate paths through
 * their own local HTTP probe inbounds, and switches with applyPath, refetching the profile when
 * every candidate fails. Each state change is pushed into VpnManager's shared UI state and the
 * ongoing notification. Volatile flags (stopped, preempted, activeProbe) let other threads cancel
 * a blocking probe. The path that worked on each network is saved in shared preferences, so the
 * next race on that network tries it first.
 */
package ru.garvedex.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.RouteInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import hev.htproxy.TProxyService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import libXray.LibXray;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AddressFormatter;
import unnamed.VpnManager;
import unnamed.CollectionUtils;
import unnamed.Connected;
import unnamed.Connecting;
import unnamed.CoroutineContexts;
import unnamed.Coroutines;
import unnamed.EmptyLists;
import unnamed.ServerEntry;
import unnamed.Errors;
import unnamed.Failed;
import unnamed.Formats;
import unnamed.GatewayComparator;
import unnamed.GeoAssets;
import unnamed.Idle;
import unnamed.ListUtils;
import unnamed.Lists;
import unnamed.MutableLists;
import unnamed.NetMemory;
import unnamed.NetworkWatcher;
import unnamed.NoNetwork;
import unnamed.WebUrl;
import unnamed.PathStatus;
import unnamed.Probe;
import unnamed.ProbeTask;
import unnamed.Profile;
import unnamed.LockedProfileRefresh;
import unnamed.ProxyAuth;
import unnamed.RefreshOutcome;
import unnamed.Regions;
import unnamed.RouteMode;
import unnamed.SelectedFirstComparator;
import unnamed.Location;
import unnamed.ServerPath;
import unnamed.VpnActionTask;
import unnamed.SettingsHolder;
import unnamed.Stalled;
import unnamed.StateCell;
import unnamed.StateListener;
import unnamed.Streams;
import unnamed.StringOps;
import unnamed.SyncLock;
import unnamed.TextMatch;
import unnamed.UiState;
import unnamed.UrlKit;
import unnamed.VpnState;
import unnamed.XrayCalls;
import unnamed.XrayConfig;
import kotlin.Pair;

/**
 * The connection state lives in public fields because the helper objects built in the constructor
 * and in onStartCommand (VpnActionTask, StateListener, NetworkWatcher, ProbeTask) all receive this
 * instance. A non-null tunFd together with a false stopped is the "running" test that most methods
 * check before they act.
 */
public final class GarvedexVpnService extends VpnService {
    public static final int STATE_NONE = 0;

    /**
     * Set with elapsedRealtime when race finds that a silence alarm was false, meaning the current
     * path still answered. Nothing else in this class reads it.
     */
    public volatile long lastFalseAlarmAt;
    /**
     * elapsedRealtime of the last network id change seen by runWatchdog. Zero means no change has
     * been seen yet. isInstantFailureAfterNetworkChange uses it to tell a failure caused by the
     * handover from a real one.
     */
    public volatile long networkChangedAt;
    /**
     * Set when the network id changes. It stays set until the current path has been rechecked or
     * replaced. While it is set and the state is Connected, every watchdog run checks the current
     * path again.
     */
    public boolean networkChangePending;
    /**
     * Built in onCreate over the "net_paths" preferences. It maps a network id to a
     * "pathKey|epochMillis" entry, which markConnected writes and rememberedPath reads.
     */
    public NetMemory netMemory;
    /**
     * Volatile so that the race loop, the probes and the executor tasks see a stop at once. STOP,
     * onRevoke and a refresh that returns ordinal 2 set it; START clears it.
     */
    public volatile boolean stopped;
    /**
     * The probe currently blocking inside checkCurrent or probePath. It is published so that STOP,
     * onRevoke and requestPing can cancel it from another thread. It is set back to null once the
     * check returns.
     */
    public volatile Probe activeProbe;
    public HandlerThread netThread;
    public Handler netHandler;
    public NetworkWatcher networkCallback;
    public HandlerThread engineThread;
    public Handler engine;
    /**
     * Non-null only while the tunnel is up. stopEngine closes it and sets it back to null.
     */
    public ParcelFileDescriptor tunFd;
    /**
     * The path the socks inbound is routed through: its outbound becomes the main tag. startXray
     * swaps it for the equal instance taken from the profile.
     */
    public ServerPath currentPath;
    /**
     * Once true, markUnreachable tolerates outages for a while as Stalled instead of failing at
     * once.
     */
    public boolean everConnected;
    /**
     * elapsedRealtime when the current outage was first seen; 0 means reachable. markConnected
     * clears it. After 300000 ms (five minutes), markUnreachable gives up.
     */
    public long unreachableSince;
    /**
     * elapsedRealtime when the network set became empty; 0 means a network is present. runWatchdog
     * uses it so that offline time does not count against unreachableSince.
     */
    public long noNetworkSince;
    /**
     * Limits tryReturnToPreferred to one run per 60 s. race also sets it after a real switch,
     * which postpones the attempt to go back to the preferred path.
     */
    public long lastRecoveryCheck;
    /**
     * Limits the blocking profile refetch in raceOrRefresh to one per 60 s.
     */
    public long lastProfileRefresh;
    /**
     * Start of the current failure episode, used only for the elapsed-time log lines.
     * raceOrRefresh sets it when it is 0; markConnected clears it.
     */
    public long failureStartedAt;
    /**
     * Result of currentNetworkId, refreshed by each watchdog run. It is the key into netMemory.
     * Null when no Wi-Fi or cellular network is known.
     */
    public volatile String networkId;
    /**
     * Set by requestPing and cleared at the start of each watchdog run. When a check fails while
     * it is set, the failure is treated as a cancellation rather than a verdict on the path.
     */
    public volatile boolean preempted;
    /**
     * When set while the state is Connected, runWatchdog skips rechecking the current path and
     * races straight away. Each race clears it first.
     */
    public volatile boolean silenceDetected;
    /**
     * True for the whole of a switchPath call, and cleared even when the race throws.
     */
    public volatile boolean switching;
    public long lastTrafficCheck;
    // Keys of all paths in the running config; the index selects the probe port (10809 + index)
    public List pathKeys = EmptyLists.EMPTY;
    public VpnState state = Idle.INSTANCE;
    public final SyncLock syncLock = new SyncLock();
    public long rxBaseline = -1L;
    public long txBaseline = -1L;
    // Window in seconds before the watchdog reports silence
    public volatile int silenceWindowSec = 3;
    /**
     * Holds the random password shared by the socks inbound, every per-path probe inbound and the
     * Probe clients that connect to them.
     */
    public ProxyAuth proxyAuth;
    /**
     * Networks with internet access, not counting VPNs. registerNetworkCallback fills it,
     * stopEngine clears it, and runWatchdog treats an empty set as "no network". It is a
     * concurrent set because the registered network callback runs on the net thread.
     */
    public final ConcurrentHashMap.KeySetView<Network, Boolean> networks;
    public final NetMemory serviceMemory;
    public final VpnActionTask watchdogTask;
    public final StateListener stateListener;
    public final VpnActionTask pingTask;
    public final ExecutorService probeExecutor;
    /**
     * Keeps rounds of probeAllPaths from overlapping. The round claims it with compareAndSet, and
     * the tasks of the round receive the shared remaining counter.
     */
    public final AtomicBoolean probingAll;

    /**
     * Builds the per-instance proxy password, then the long-lived tasks and the cached thread pool
     * that runs probes and races in parallel.
     */
    public GarvedexVpnService() throws IOException {
        // random password for the local proxy inbounds
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits (a byte of -1 becomes "ff"), so the 16
            // bytes give a 32-character password.
            builder.append(String.format("%02x", b));
        }
        String password = builder.toString();
        proxyAuth = new ProxyAuth(password, (byte) 1);
        networks = ConcurrentHashMap.newKeySet();
        serviceMemory = new NetMemory(this);
        watchdogTask = new VpnActionTask(this, (byte) 0);
        stateListener = new StateListener(this, (byte) 5);
        pingTask = new VpnActionTask(this, (byte) 1);
        probeExecutor = Executors.newCachedThreadPool();
        probingAll = new AtomicBoolean(false);
    }

    /**
     * Probes one path through its own HTTP inbound. The port is 10809 plus the path's index in
     * pathKeys, so a path missing from the running config returns false without any probe. Status
     * is reported to VpnManager only when the service has not been stopped meanwhile. The result
     * is true only when the check returned no error.
     */
    public static final boolean probePath(GarvedexVpnService service, Profile profile, ServerPath path) {
        int index = service.pathKeys.indexOf(path.toString());
        if (index >= 0 && !service.stopped) {
            Probe probe = new Probe(index + 10809, service.proxyAuth, 4);
            // Published before the blocking check so that a stop from another thread can cancel
            // it. Only one probe fits in this field at a time.
            service.activeProbe = probe;
            String error = probe.check(profile.checkUrl, 2);
            service.activeProbe = null;
            if (!service.stopped) {
                VpnManager.INSTANCE.reportStatus(path.server, path.endpoint, error == null ? PathStatus.Up : PathStatus.Down);
                String result = error == null ? "ok" : error;
                Log.i("GarvedexVpn", "\u043f\u0440\u043e\u0431\u0430 " + path + ": " + result);
                if (error == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates the low-importance channel on every call and builds the ongoing notification.
     * Tapping the notification opens the app's launch activity. The stop action sends the STOP
     * intent that onStartCommand handles.
     */
    public final Notification buildNotification(VpnState vpnState) {
        getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("vpn_state", getString(R.string.channel_vpn_state), NotificationManager.IMPORTANCE_LOW));
        PendingIntent openApp = PendingIntent.getActivity(this, 0,
                getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stop = PendingIntent.getService(this, 1,
                new Intent(this, GarvedexVpnService.class).setAction("ru.garvedex.vpn.STOP"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title;
        String text;
        if (vpnState instanceof Connected) {
            ServerPath path = this.currentPath;
            String connectedTitle;
            // Uses the region-specific title when a path is set; with no current path it falls
            // back to the generic connected title.
            if (path == null || (connectedTitle = getString(R.string.notif_connected_region, path.server.title)) == null) {
                connectedTitle = getString(R.string.notif_connected);
            }
            title = connectedTitle;
            text = getString(R.string.notif_connected_text);
        } else if (vpnState instanceof Stalled) {
            title = getString(R.string.notif_stalled);
            text = getString(R.string.notif_stalled_text);
        } else if (vpnState instanceof NoNetwork) {
            title = getString(R.string.notif_no_network);
            text = getString(R.string.notif_no_network_text);
        } else {
            title = getString(R.string.notif_connecting);
            text = getString(R.string.notif_connecting_text);
        }
        return new Notification.Builder(this, "vpn_state").setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title).setContentText(text).setContentIntent(openApp)
                .addAction(new Notification.Action.Builder(null, getString(R.string.notif_stop), stop).build())
                .setOngoing(true).setOnlyAlertOnce(true).build();
    }

    /**
     * Checks the check URL with a Probe built with no port or credentials, unlike the per-path
     * probes. It returns null on success and an error text otherwise, and it is the final test
     * applyPath and race rely on. It returns a fixed text when there is no profile or when the
     * service stopped during the check.
     */
    public final String checkCurrent() {
        VpnManager appState = VpnManager.INSTANCE;
        Profile profile = VpnManager.profile;
        if (profile == null) {
            return "\u043d\u0435\u0442 \u043f\u0440\u043e\u0444\u0438\u043b\u044f";
        }
        Probe probe = new Probe(null, null, 3);
        activeProbe = probe;
        String error = probe.check(profile.checkUrl, 1);
        activeProbe = null;
        if (stopped) {
            return "\u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e";
        }
        // A failure while preempted may come from requestPing cancelling this probe, so it is
        // returned without marking the current path Down.
        if (error != null && preempted) {
            return error;
        }
        ServerPath path = this.currentPath;
        if (path != null) {
            appState.reportStatus(path.server, path.endpoint, error == null ? PathStatus.Up : PathStatus.Down);
        }
        return error;
    }

    /**
     * Retries checkCurrent every 500 ms for as long as each failure is "instant": under 300 ms,
     * and within 5 s of a network change. For example, if the network changes at t=0 and a check
     * at t=1000 fails in 40 ms, it retries; a retry failing at t=5100 is returned. Because
     * networkChangedAt does not move here, the loop ends about 5 s after the change at the latest.
     * Preemption and stop end it at once.
     */
    public final String checkCurrentWithRetry() throws InterruptedException {
        while (true) {
            long startedAt = SystemClock.elapsedRealtime();
            String error = checkCurrent();
            if (error == null) {
                return null;
            }
            if (preempted || stopped || !isInstantFailureAfterNetworkChange(startedAt)) {
                return error;
            }
            Log.i("GarvedexVpn",
                    "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 " + currentPath
                    + ": \u043c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u044b\u0439 \u043f\u0440\u043e\u0432\u0430\u043b \u043f\u043e\u0441\u043b\u0435 \u0441\u043c\u0435\u043d\u044b \u0441\u0435\u0442\u0438 ("
                    + error + ") - \u043f\u043e\u0432\u0442\u043e\u0440");
            Thread.sleep(500L);
        }
    }

    /**
     * Marks the current path as working. It clears the outage timers, saves the path as the one
     * that works on the current network, and then publishes Connected. The log line is written
     * only on a real transition into Connected.
     */
    public final void markConnected() {
        if (!(this.state instanceof Connected)) {
            Log.i("GarvedexVpn", "\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e: " + this.currentPath);
        }
        everConnected = true;
        unreachableSince = 0L;
        failureStartedAt = 0L;
        String netId = this.networkId;
        if (netId != null) {
            ServerPath path = this.currentPath;
            if (path != null) {
                NetMemory memory = netMemory;
                String pathKey = path.toString();
                long nowMillis = System.currentTimeMillis();
                // memory.prefs is the "net_paths" store set in onCreate. Pruning and the new entry
                // go through one editor, so they are applied together.
                SharedPreferences prefs = (SharedPreferences) memory.prefs;
                SharedPreferences.Editor editor = prefs.edit();
                // drop entries that are unreadable or older than a week
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        Pair parsed = NetMemory.parseEntry((String) value);
                        if (parsed != null) {
                            long savedAt = ((Number) parsed.getSecond()).longValue();
                            long age = System.currentTimeMillis() - savedAt;
                            // An age below zero, as after the wall clock moved back, also drops
                            // the entry.
                            if (0L <= age && age < 604800000L) {
                                continue;
                            }
                        }
                    }
                    editor.remove(entry.getKey());
                }
                // The value is "<ServerPath.toString()>|<epochMillis>", the format
                // NetMemory.parseEntry splits and rememberedPath checks against server.id + "/" +
                // endpoint.id.
                editor.putString(netId, pathKey + "|" + nowMillis);
                editor.apply();
            }
        }
        setState(Connected.INSTANCE);
    }

    /**
     * Does nothing unless the tunnel is up and the service has not been stopped. Before the first
     * successful connection, any unreachable verdict fails the service at once. After that, the
     * state becomes Stalled, which makes scheduleRetry repost the watchdog, until five continuous
     * minutes have passed. Example: first seen at 100 s, still unreachable at 400 s gives 300000
     * ms, so the service fails.
     */
    public final void markUnreachable() {
        if (tunFd != null && !stopped) {
            if (!everConnected) {
                fail("VPN \u043d\u0435 \u043e\u0442\u0432\u0435\u0447\u0430\u0435\u0442");
                return;
            }
            long now = SystemClock.elapsedRealtime();
            long since = this.unreachableSince;
            if (since == 0L) {
                this.unreachableSince = now;
                since = now;
            }
            if (now - since >= 300000L) {
                fail("\u0441\u0435\u0442\u044c \u043d\u0435 \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u0430\u0435\u0442 VPN");
                return;
            }
            setState(Stalled.INSTANCE);
        }
    }

    /**
     * Ends the session with a user-facing Failed state and stops the service. It is skipped after
     * a stop, so a user's STOP or a revocation is never reported as a failure. stopEngine runs
     * first, so the tunnel and Xray are torn down before the state is published.
     */
    public final void fail(String reason) {
        if (stopped) {
            return;
        }
        Log.w("GarvedexVpn", "\u043e\u0448\u0438\u0431\u043a\u0430: ".concat(reason));
        stopEngine();
        String selected = VpnManager.serverChoice();
        boolean notStarted = reason.equals("VPN \u043d\u0435 \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u043b\u0441\u044f");
        Location server = null;
        // A region-specific message is used only when the user chose a fixed server and Xray did
        // start. Under "auto", or when Xray did not start, the message is built from the reason
        // instead.
        if (notStarted || selected.equals("auto")) {
            selected = null;
        }
        if (selected != null) {
            Profile profile = VpnManager.profile;
            if (profile != null) {
                server = profile.findServer(selected);
            }
        }
        Failed failed;
        if (server != null) {
            // The template is picked from a string array by Regions.messageIndex of the server's
            // title, and then formatted with that title. The Failed state also carries the server
            // id.
            String template = getResources().getStringArray(2130903040)[Regions.messageIndex(server.title)];
            String text = String.format(template, new Object[]{server.title});
            failed = new Failed(text, server.id);
        } else if (!TextMatch.startsWith(reason, "VPN", false)
                && !TextMatch.startsWith(reason, "\u0441\u0435\u0442\u044c", false)) {
            failed = new Failed("VPN \u043d\u0435 \u043e\u0442\u0432\u0435\u0447\u0430\u0435\u0442: ".concat(reason));
        } else {
            failed = new Failed(reason);
        }
        setState(failed);
        // 1 is STOP_FOREGROUND_REMOVE, so the ongoing notification is removed along with
        // foreground status.
        stopForeground(1);
        stopSelf();
    }

    /**
     * True when a check that began at startedAt failed within 300 ms and the network id changed
     * less than 5 s ago. Example: a change at 10000, a check started at 12000 and failing at 12050
     * gives 50 < 300 and 2050 < 5000, so true.
     */
    public final boolean isInstantFailureAfterNetworkChange(long startedAt) {
        long now = SystemClock.elapsedRealtime();
        return now - startedAt < 300L && networkChangedAt != 0L && now - networkChangedAt < 5000L;
    }

    /**
     * Starts a background round that probes every path of the running config in parallel, through
     * the per-path inbounds. A second call while a round is still running does nothing. It needs a
     * profile, an open tunnel and a service that has not been stopped.
     */
    public final void probeAllPaths() {
        Profile profile = VpnManager.profile;
        if (profile != null && this.tunFd != null && !stopped) {
            if (probingAll.compareAndSet(false, true)) {
                ProxyAuth auth = proxyAuth;
                ArrayList<Pair> indexed = new ArrayList<>();
                int index = 0;
                // The index follows the position in pathKeys, which is also the port offset, so it
                // advances even when a key is no longer in the refreshed profile and that path is
                // skipped.
                for (Object key : this.pathKeys) {
                    Pair found = null;
                    for (Object item : profile.allPaths()) {
                        Pair pair = (Pair) item;
                        Location server = (Location) pair.getFirst();
                        ServerEntry endpoint = (ServerEntry) pair.getSecond();
                        if ((server.id + "/" + endpoint.id).equals(key)) {
                            found = pair;
                            break;
                        }
                    }
                    if (found != null) {
                        ServerPath path = new ServerPath((Location) found.getFirst(), (ServerEntry) found.getSecond());
                        indexed.add(new Pair(index, path));
                    }
                    index++;
                }
                AtomicInteger remaining = new AtomicInteger(indexed.size());
                if (indexed.isEmpty()) {
                    // No task will run, so the flag is released here; otherwise every later round
                    // would be refused.
                    probingAll.set(false);
                    return;
                }
                for (Pair pair : indexed) {
                    int portIndex = ((Number) pair.getFirst()).intValue();
                    ServerPath path = (ServerPath) pair.getSecond();
                    probeExecutor.execute(new ProbeTask(portIndex, auth, profile, this, path, remaining));
                }
            }
        }
    }

    /**
     * Cuts short whatever check is blocking and queues pingTask. preempted makes that check's
     * failure count as a cancellation; runWatchdog clears the flag again on its next run.
     */
    public final void requestPing() {
        preempted = true;
        Probe probe = activeProbe;
        if (probe != null) {
            probe.cancel();
        }
        engine.post(pingTask);
    }

    /**
     * Builds a stable id for the current underlying network; markConnected and rememberedPath key
     * the remembered path by it. Wi-Fi wins over cellular. For Wi-Fi the id is "wifi:" + the first
     * default-route gateway by GatewayComparator + "|" + the comma-joined DNS servers. For
     * cellular it is "cell:" + the operator code of the default data subscription. The result is
     * null with no Wi-Fi or cellular network, and also when the Wi-Fi network has no link
     * properties; in that case cellular is not tried.
     */
    public final String currentNetworkId() {
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        ArrayList<Pair> known = new ArrayList<>();
        for (Network network : networks) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null) {
                known.add(new Pair(network, caps));
            }
        }
        Pair wifi = null;
        for (Pair pair : known) {
            if (((NetworkCapabilities) pair.getSecond()).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                wifi = pair;
                break;
            }
        }
        if (wifi != null) {
            LinkProperties linkProperties = cm.getLinkProperties((Network) wifi.getFirst());
            if (linkProperties != null) {
                ArrayList<InetAddress> gateways = new ArrayList<>();
                for (RouteInfo route : linkProperties.getRoutes()) {
                    if (route.isDefaultRoute()) {
                        InetAddress gateway = route.getGateway();
                        if (gateway != null && !gateway.isAnyLocalAddress()) {
                            gateways.add(gateway);
                        }
                    }
                }
                InetAddress gateway = (InetAddress) CollectionUtils.firstItemOrNull(
                        CollectionUtils.sortedWith(gateways, new GatewayComparator((byte) 9)));
                String gatewayHost = gateway != null ? gateway.getHostAddress() : null;
                if (gatewayHost == null) {
                    // A Wi-Fi link with no usable gateway still gets an id, made from its DNS
                    // servers alone.
                    gatewayHost = "";
                }
                List<InetAddress> dnsServers = linkProperties.getDnsServers();
                return "wifi:" + gatewayHost + "|"
                        + CollectionUtils.joinToString(dnsServers, ",", null, null, new AddressFormatter((byte) 8), 30);
            }
        } else if (!known.isEmpty()) {
            for (Pair pair : known) {
                if (((NetworkCapabilities) pair.getSecond()).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "cell:" + getSystemService(TelephonyManager.class)
                            .createForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId())
                            .getNetworkOperator();
                }
            }
        }
        return null;
    }

    /**
     * One watchdog pass. It only runs while the tunnel is up and the service has not been stopped.
     * It tracks network loss, detects network changes, rechecks or races the current path, and
     * moves between Connected, Stalled and NoNetwork. Any exception marks the path unreachable.
     * The finally block always calls scheduleRetry, which reposts this pass only in the Stalled
     * state.
     */
    public final void runWatchdog() {
        if (this.tunFd != null && !stopped) {
            preempted = false;
            try {
                boolean noNetworks = networks.isEmpty();
                long noNetworkSince = this.noNetworkSince;
                if (noNetworks) {
                    if (noNetworkSince == 0L) {
                        this.noNetworkSince = SystemClock.elapsedRealtime();
                    }
                    // Returns at once with no network. Offline time is counted from noNetworkSince
                    // and is later removed from the outage timer.
                    setState(NoNetwork.INSTANCE);
                    return;
                }
                // When the network comes back, the outage start is moved forward by the offline
                // span. Example: unreachable since 100 s, no network from 150 s, back at 210 s
                // gives 210 - 150 + 100 = 160, so the 60 s offline do not count toward the
                // five-minute limit.
                if (noNetworkSince != 0L) {
                    long since = this.unreachableSince;
                    if (since != 0L) {
                        // time without any network does not count towards the failure timeout
                        this.unreachableSince = SystemClock.elapsedRealtime() - this.noNetworkSince + since;
                    }
                    this.noNetworkSince = 0L;
                }
                String newNetworkId = currentNetworkId();
                boolean sameNetwork = Objects.equals(newNetworkId, this.networkId);
                if (!sameNetwork) {
                    String oldNetworkId = this.networkId;
                    Log.i("GarvedexVpn",
                            "\u0441\u0435\u0442\u044c \u0441\u043c\u0435\u043d\u0438\u043b\u0430\u0441\u044c: "
                            + (oldNetworkId == null ? "\u043d\u0435\u0442" : oldNetworkId) + " -> "
                            + (newNetworkId != null ? newNetworkId : "\u043d\u0435\u0442"));
                }
                // Stored before any check, so the race below sees the new network's remembered
                // path through rememberedPath.
                this.networkId = newNetworkId;
                if (!sameNetwork) {
                    networkChangedAt = SystemClock.elapsedRealtime();
                    networkChangePending = true;
                    resetSilenceWindow("\u0441\u043c\u0435\u043d\u0430 \u0441\u0435\u0442\u0438");
                }
                VpnState current = this.state;
                String reason = "\u0441\u0435\u0442\u044c \u0441\u043c\u0435\u043d\u0438\u043b\u0430\u0441\u044c";
                // Only Stalled and NoNetwork states try to recover here. Connecting, Failed and
                // Idle are left alone, though the finally block still runs.
                if (!(current instanceof Connected)) {
                    if (current instanceof Stalled || current instanceof NoNetwork) {
                        silenceDetected = false;
                        networkChangePending = false;
                        // The reason passed on is the network-change text when the id changed, and
                        // a separate recovery text otherwise. race orders its candidates by server
                        // only for the network-change text.
                        if (switchPath(sameNetwork
                                ? "\u0432\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c"
                                : reason) == null) {
                            markConnected();
                        } else {
                            markUnreachable();
                        }
                    }
                    return;
                }
                // Silence on a Connected path skips the recheck and goes straight to a race with
                // the silence reason. That reason lets race widen the window if the current path
                // turns out fine.
                if (silenceDetected) {
                    failureStartedAt = SystemClock.elapsedRealtime();
                    Log.w("GarvedexVpn",
                            "\u0441\u0442\u043e\u0440\u043e\u0436: " + this.currentPath
                            + " \u043c\u043e\u043b\u0447\u0438\u0442 - \u0433\u043e\u043d\u043a\u0430");
                    reason = "\u043c\u043e\u043b\u0447\u0438\u0442";
                } else {
                    // Connected, no silence and no pending network change: there is nothing to do
                    // on this pass.
                    if (!networkChangePending) {
                        return;
                    }
                    if (!sameNetwork) {
                        failureStartedAt = SystemClock.elapsedRealtime();
                    }
                    String error = checkCurrentWithRetry();
                    // A failure caused by requestPing leaves networkChangePending set, so the next
                    // pass checks again.
                    if (preempted && error != null) {
                        return;
                    }
                    networkChangePending = false;
                    ServerPath path = this.currentPath;
                    if (error == null) {
                        long elapsed = SystemClock.elapsedRealtime() - failureStartedAt;
                        Log.i("GarvedexVpn",
                                "\u0441\u0435\u0442\u044c \u0441\u043c\u0435\u043d\u0438\u043b\u0430\u0441\u044c: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 "
                                + path + " \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 ("
                                + elapsed + " \u043c\u0441)");
                        markConnected();
                        // The current path survived the change; also see whether the preferred
                        // path for this server has come back, at most once a minute.
                        tryReturnToPreferred();
                        return;
                    }
                    Log.w("GarvedexVpn",
                            "\u0441\u0435\u0442\u044c \u0441\u043c\u0435\u043d\u0438\u043b\u0430\u0441\u044c: "
                            + path
                            + " \u043d\u0435 \u043e\u0442\u0432\u0435\u0447\u0430\u0435\u0442 ("
                            + error + ") - \u0433\u043e\u043d\u043a\u0430");
                }
                // Both flags are cleared before switching, so a new signal raised during the race
                // is not lost by a later clear.
                silenceDetected = false;
                networkChangePending = false;
                if (switchPath(reason) == null) {
                    markConnected();
                    tryReturnToPreferred();
                } else {
                    markUnreachable();
                }
            } catch (Exception e) {
                Log.e("GarvedexVpn", "\u0441\u0442\u043e\u0440\u043e\u0436", e);
                markUnreachable();
            } finally {
                scheduleRetry();
            }
        }
    }

    /**
     * Picks a fallback path. Under "auto" it keeps the server of the current path; otherwise it
     * takes the user's chosen server. If that server is not in the profile, it takes the first
     * group. In every case it uses the first endpoint of that server. It returns null only when
     * there is no profile.
     */
    public final ServerPath defaultPath() {
        Profile profile = VpnManager.profile;
        String currentId = null;
        if (profile == null) {
            return null;
        }
        String selected = VpnManager.serverChoice();
        Location server;
        if (!selected.equals("auto")) {
            server = profile.findServer(selected);
        } else {
            ServerPath path = this.currentPath;
            if (path != null) {
                Location currentServer = path.server;
                if (currentServer != null) {
                    currentId = currentServer.id;
                }
            }
            server = profile.findServer(currentId);
        }
        if (server == null) {
            server = (Location) CollectionUtils.firstOrNull(profile.groups);
        }
        return new ServerPath(server, (ServerEntry) CollectionUtils.firstOrNull(server.servers));
    }

    /**
     * At most once per 60 s, tries to move back to the first endpoint of the current server when
     * traffic runs over a later one. Then it refreshes path statuses across the profile. If the
     * preferred path probes fine it is applied; if that fails, the old path is re-applied; if that
     * fails too, the path is marked unreachable.
     */
    public final void tryReturnToPreferred() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastRecoveryCheck >= 60000L) {
            lastRecoveryCheck = now;
            Profile profile = VpnManager.profile;
            if (profile != null) {
                ServerPath current = this.currentPath;
                if (current != null) {
                    Location server = profile.findServer(current.server.id);
                    ServerEntry firstEndpoint;
                    ServerPath preferred;
                    if (server != null && (firstEndpoint = (ServerEntry) CollectionUtils.firstOrNull(server.servers)) != null) {
                        preferred = new ServerPath(server, firstEndpoint);
                    } else {
                        preferred = null;
                    }
                    if (preferred != null && !preferred.sameAs(current) && probePath(this, profile, preferred)) {
                        Log.i("GarvedexVpn",
                                preferred
                                + " \u043e\u0436\u0438\u043b - \u0432\u043e\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u043c\u0441\u044f \u0441 "
                                + current);
                        // force is false, but the preferred path differs from the current one, so
                        // Xray restarts here. When going back to current, the paths differ again,
                        // so it restarts once more.
                        if (applyPath(preferred, false) == null) {
                            markConnected();
                        } else if (applyPath(current, false) == null) {
                            markConnected();
                        } else {
                            markUnreachable();
                        }
                    }
                    // refresh the status of the other servers until one answers
                    for (Location other : (List<Location>) profile.groups) {
                        if (!other.id.equals(current.server.id)) {
                            for (Object item : other.servers) {
                                if (stopped) {
                                    return;
                                }
                                if (probePath(this, profile, new ServerPath(other, (ServerEntry) item))) {
                                    break;
                                }
                            }
                        }
                    }
                    probeAllPaths();
                    return;
                }
            }
        }
    }

    /**
     * Publishes a new state. It updates VpnManager's shared maps under the VpnManager.INSTANCE
     * lock, updates uiState by compare-and-set, and refreshes the notification for active states.
     * Idle keeps the server and endpoint already shown in the UI; every other state takes them
     * from currentPath, or null when there is none.
     */
    public final void setState(VpnState newState) {
        this.state = newState;
        VpnManager appState = VpnManager.INSTANCE;
        ServerPath path = this.currentPath;
        Location server;
        if (path != null) {
            server = path.server;
        } else {
            server = null;
        }
        ServerEntry endpoint;
        if (path != null) {
            endpoint = path.endpoint;
        } else {
            endpoint = null;
        }
        synchronized (appState) {
            // Active states bump pendingRefresh and clear group latencies. Idle and Failed clear
            // the per-proxy status and latency maps instead.
            if (!(newState instanceof Idle) && !(newState instanceof Failed)) {
                VpnManager.pendingRefresh++;
                VpnManager.groupLatency = Collections.emptyMap();
            } else {
                VpnManager.proxyStatus = VpnManager.proxyLatency = Collections.emptyMap();
            }
            StateCell uiFlow = VpnManager.uiState;
            Object current;
            Object updated;
            // Retried until no other writer replaced the value between the read and the
            // compare-and-set, so concurrent updates to other UiState fields are kept.
            do {
                current = uiFlow.getValue();
                UiState ui = (UiState) current;
                String serverId = newState instanceof Idle ? ui.serverId : server != null ? server.id : null;
                String endpointName = newState instanceof Idle ? ui.endpointName : endpoint != null ? endpoint.id : null;
                ArrayList pings = VpnManager.groupStates();
                updated = UiState.copy(ui, newState, null, serverId, endpointName, pings, null, null, null, false, false,
                        null, null, false, null, false, 32738);
            } while (!uiFlow.compareAndSet(current, updated));
        }
        if (!(newState instanceof Idle) && !(newState instanceof Failed)) {
            // Notification id 1 is also the foreground id used in onStartCommand, so this replaces
            // the ongoing notification rather than adding a new one.
            getSystemService(NotificationManager.class).notify(1, buildNotification(newState));
        }
    }

    /**
     * Starts the engine thread, where actions and watchdog passes are queued, and the net thread,
     * where network callbacks are delivered. It also binds the per-network path memory to the
     * "net_paths" preferences.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("garvedex-engine");
        thread.start();
        this.engineThread = thread;
        engine = new Handler(this.engineThread.getLooper());
        HandlerThread networkThread = new HandlerThread("garvedex-net");
        networkThread.start();
        netThread = networkThread;
        netHandler = new Handler(netThread.getLooper());
        NetMemory memory = new NetMemory();
        memory.prefs = getSharedPreferences("net_paths", 0);
        netMemory = memory;
    }

    @Override
    public final void onDestroy() {
        // The task is posted before quitSafely, which still delivers messages already due, so the
        // action-3 task runs before the engine thread ends.
        engine.post(new VpnActionTask(this, (byte) 3));
        probeExecutor.shutdownNow();
        engineThread.quitSafely();
        netThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        Log.i("GarvedexVpn", "revoked by system");
        // stopped is set and the active probe cancelled before queuing, so blocking work already
        // on the engine thread finishes quickly and the action-2 task can run.
        stopped = true;
        Probe probe = activeProbe;
        if (probe != null) {
            probe.cancel();
        }
        engine.post(new VpnActionTask(this, (byte) 2));
    }

    /**
     * Dispatches the service's intents to engine-thread tasks. Every path returns
     * START_NOT_STICKY, so the system does not restart the service with a null intent after
     * killing it.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "ru.garvedex.vpn.RECONNECT":
                    engine.post(new VpnActionTask(this, (byte) 7));
                    return START_NOT_STICKY;
                // The VpnService interface action, used when the system starts the VPN itself, is
                // treated like START.
                case "android.net.VpnService":
                case "ru.garvedex.vpn.START": {
                    // Clearing stopped lets a new session run after an earlier STOP or revocation
                    // on the same instance.
                    stopped = false;
                    // Foreground status is taken right away, with the Connecting notification,
                    // before the engine task does the slow setup.
                    Notification notification = buildNotification(Connecting.INSTANCE);
                    // From API 34 startForeground needs an explicit foreground service type;
                    // the special-use type is passed for that.
                    if (Build.VERSION.SDK_INT >= 34) {
                        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                    } else {
                        startForeground(1, notification);
                    }
                    engine.post(new VpnActionTask(this, (byte) 4));
                    return START_NOT_STICKY;
                }
                case "ru.garvedex.vpn.PING":
                    engine.post(new VpnActionTask(this, (byte) 6));
                    return START_NOT_STICKY;
                case "ru.garvedex.vpn.STOP": {
                    stopped = true;
                    Probe probe = activeProbe;
                    if (probe != null) {
                        probe.cancel();
                    }
                    engine.post(new VpnActionTask(this, (byte) 5));
                    return START_NOT_STICKY;
                }
                default:
                    break;
            }
        }
        // A null intent or an unknown action with no tunnel open leaves nothing to keep the
        // service alive.
        if (this.tunFd == null) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Probes candidate paths in parallel batches and applies the first one that answers, or
     * re-applies the previous path when none answers. It returns null on success, otherwise the
     * error text. Checked exceptions are rethrown unchanged through sneakyThrow.
     */
    public final String race(String reason) {
        try {
            Profile profile = VpnManager.profile;
            if (profile == null) {
                return "\u043d\u0435\u0442 \u043f\u0440\u043e\u0444\u0438\u043b\u044f";
            }
            ServerPath previous = this.currentPath;
            Iterable candidates = EmptyLists.EMPTY;
            Profile currentProfile = VpnManager.profile;
            if (currentProfile != null) {
                ServerPath current = this.currentPath;
                if (current != null) {
                    String selected = VpnManager.serverChoice();
                    Location server = currentProfile.findServer(current.server.id);
                    // If the current server has left the profile, only the current path is a
                    // candidate.
                    if (server == null) {
                        candidates = Lists.listOfOne(current);
                    } else {
                        // Under "auto", the current server goes first, then every other server in
                        // profile order. With a fixed choice, only that server counts, and the
                        // list stays empty if it is missing.
                        if (selected.equals("auto")) {
                            List first = Lists.listOfOne(server);
                            ArrayList others = new ArrayList<>();
                            for (Object item : currentProfile.groups) {
                                if (!((Location) item).id.equals(server.id)) {
                                    others.add(item);
                                }
                            }
                            candidates = CollectionUtils.plus(first, others);
                        } else {
                            Location chosen = currentProfile.findServer(selected);
                            if (chosen != null) {
                                candidates = Lists.listOfOne(chosen);
                            }
                        }
                        ArrayList paths = new ArrayList<>();
                        for (Location candidate : (Iterable<Location>) candidates) {
                            Iterable endpoints = candidate.servers;
                            ArrayList serverPaths = new ArrayList<>(ListUtils.sizeOrDefault(endpoints));
                            for (ServerEntry endpoint : (Iterable<ServerEntry>) endpoints) {
                                serverPaths.add(new ServerPath(candidate, endpoint));
                            }
                            MutableLists.addAll(paths, serverPaths);
                        }
                        // the path remembered for this network goes first
                        ServerPath remembered = rememberedPath();
                        ArrayList rememberedFirst = new ArrayList<>();
                        ArrayList rest = new ArrayList<>();
                        for (Object item : paths) {
                            if (((ServerPath) item).sameAs(remembered)) {
                                rememberedFirst.add(item);
                            } else {
                                rest.add(item);
                            }
                        }
                        candidates = CollectionUtils.plus(rememberedFirst, rest);
                    }
                }
            }
            // Only paths that have a probe inbound in the running config can be probed, so the
            // rest are dropped.
            List known = new ArrayList<>();
            for (Object item : candidates) {
                if (this.pathKeys.contains(((ServerPath) item).toString())) {
                    known.add(item);
                }
            }
            // After a network change the candidates are split into two rounds: the previous
            // server's paths first, then the others. An empty round is skipped.
            boolean networkChanged = reason.equals("\u0441\u0435\u0442\u044c \u0441\u043c\u0435\u043d\u0438\u043b\u0430\u0441\u044c");
            List groups;
            if (networkChanged) {
                ArrayList sameServer = new ArrayList<>();
                ArrayList otherServers = new ArrayList<>();
                for (Object item : known) {
                    String serverId = ((ServerPath) item).server.id;
                    Location previousServer;
                    String previousId;
                    if (previous != null && (previousServer = previous.server) != null) {
                        previousId = previousServer.id;
                    } else {
                        previousId = null;
                    }
                    if (serverId.equals(previousId)) {
                        sameServer.add(item);
                        continue;
                    }
                    otherServers.add(item);
                }
                ArrayList nonEmpty = new ArrayList<>();
                groups = nonEmpty;
                for (Object group : Lists.listOf(sameServer, otherServers)) {
                    if (!((List) group).isEmpty()) {
                        nonEmpty.add(group);
                    }
                }
            } else {
                // Otherwise there is a single round with the previous path moved to the front,
                // even if it had been filtered out above.
                if (previous != null) {
                    List first = Lists.listOfOne(previous);
                    ArrayList rest = new ArrayList<>();
                    for (Object item : known) {
                        if (!((ServerPath) item).sameAs(previous)) {
                            rest.add(item);
                        }
                    }
                    known = CollectionUtils.plus(first, rest);
                }
                groups = Lists.listOfOne(known);
            }
            ArrayList tried = new ArrayList<>();
            ServerPath winner = null;
            for (Object item : groups) {
                List group = (List) item;
                // Only the head of each round is probed: 4 paths when the previous path leads the
                // single round, else 3. The rest are recorded neither as tried nor as probed.
                List batch = CollectionUtils.take(!networkChanged && previous != null ? 4 : 3, group);
                MutableLists.addAll(tried, batch);
                String checkUrl = profile.checkUrl;
                ProxyAuth auth = proxyAuth;
                LinkedBlockingQueue results = new LinkedBlockingQueue<>();
                ArrayList probes = new ArrayList<>(ListUtils.sizeOrDefault(batch));
                for (ServerPath path : (List<ServerPath>) batch) {
                    probes.add(new Probe(this.pathKeys.indexOf(path.toString()) + 10809, auth, 5L));
                }
                int index = 0;
                for (Object path : batch) {
                    probeExecutor.execute(new ProbeTask(index, probes, checkUrl, this, results, (ServerPath) path));
                    index++;
                }
                // The deadline is 11 s plus 300 ms for each path after the first; a batch of 4
                // gets 11000 + 3 × 300 = 11900 ms.
                long deadline = (batch.size() - 1) * 300L + SystemClock.elapsedRealtime() + 11000L;
                try {
                    int pending = batch.size();
                    while (pending > 0 && !stopped && SystemClock.elapsedRealtime() < deadline) {
                        // Polling in 200 ms steps lets a stop or the deadline end the wait even
                        // when no probe reports.
                        Pair result = (Pair) results.poll(200L, TimeUnit.MILLISECONDS);
                        if (result == null) {
                            continue;
                        }
                        ServerPath path = (ServerPath) result.getFirst();
                        String error = (String) result.getSecond();
                        pending--;
                        VpnManager.INSTANCE.reportStatus(path.server, path.endpoint,
                                error == null ? PathStatus.Up : PathStatus.Down);
                        String text = error == null ? "ok" : error;
                        Log.i("GarvedexVpn", "\u043a\u0430\u043d\u0434\u0438\u0434\u0430\u0442 " + path + ": " + text);
                        if (error == null) {
                            winner = path;
                            break;
                        }
                    }
                } finally {
                    // Cancels the remaining probes once there is a winner, a timeout or a stop, so
                    // their threads are freed.
                    for (Object probe : probes) {
                        ((Probe) probe).cancel();
                    }
                }
                if (winner != null || stopped) {
                    break;
                }
            }
            // If the winner is the previous path and the network did not change, a direct check
            // avoids restarting Xray when the path still works.
            if (winner != null && winner.sameAs(previous) && !networkChanged && checkCurrent() == null) {
                String triedText = CollectionUtils.joinToString(tried, null, null, null, null, 63);
                long elapsed = SystemClock.elapsedRealtime() - this.failureStartedAt;
                Log.i("GarvedexVpn",
                        "\u0433\u043e\u043d\u043a\u0430: \u043f\u0440\u0438\u0447\u0438\u043d\u0430 \u00ab" + reason
                        + "\u00bb, \u043a\u0430\u043d\u0434\u0438\u0434\u0430\u0442\u044b [" + triedText
                        + "], \u0442\u0435\u043a\u0443\u0449\u0438\u0439 " + previous
                        + " \u043e\u0442\u0432\u0435\u0442\u0438\u043b - \u043e\u0441\u0442\u0430\u0451\u043c\u0441\u044f ("
                        + elapsed + " \u043c\u0441)");
                // Silence turned out to be a false alarm, so the next silence verdict waits
                // longer.
                if (reason.equals("\u043c\u043e\u043b\u0447\u0438\u0442")) {
                    // a false alarm: widen the silence window
                    lastFalseAlarmAt = SystemClock.elapsedRealtime();
                    int window = Math.min(silenceWindowSec * 2, 30);
                    if (window != silenceWindowSec) {
                        Log.i("GarvedexVpn",
                                "\u043e\u043a\u043d\u043e \u00ab\u043c\u043e\u043b\u0447\u0438\u0442\u00bb: " + silenceWindowSec
                                + " -> " + window
                                + " \u0441 (\u043b\u043e\u0436\u043d\u0430\u044f \u0442\u0440\u0435\u0432\u043e\u0433\u0430)");
                    }
                    silenceWindowSec = window;
                }
                return null;
            }
            // force is true, so Xray restarts even for the same path. With no winner, the previous
            // path is re-applied; if that is also null, applyPath reports no profile.
            String error = applyPath(winner == null ? previous : winner, true);
            long elapsed = SystemClock.elapsedRealtime() - this.failureStartedAt;
            String triedText = CollectionUtils.joinToString(tried, null, null, null, null, 63);
            Object winnerText = winner == null ? "\u043d\u0435\u0442" : winner;
            String outcome;
            if (error == null) {
                ServerPath now = this.currentPath;
                outcome = "\u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0447\u0435\u0440\u0435\u0437 " + elapsed
                        + " \u043c\u0441 \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0432\u043e\u0439 \u043d\u0435\u0443\u0434\u0430\u0447\u0438 (\u0431\u044b\u043b\u043e "
                        + previous + ", \u0441\u0442\u0430\u043b\u043e " + now + ")";
            } else {
                outcome = Formats.wrap("\u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 (", error, ")");
            }
            Log.i("GarvedexVpn",
                    "\u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435: \u043f\u0440\u0438\u0447\u0438\u043d\u0430 \u00ab"
                    + reason + "\u00bb, \u043a\u0430\u043d\u0434\u0438\u0434\u0430\u0442\u044b [" + triedText
                    + "], \u043f\u043e\u0431\u0435\u0434\u0438\u0442\u0435\u043b\u044c " + winnerText + ", " + outcome);
            if (error == null) {
                ServerPath now = this.currentPath;
                // After moving to a different path, returning to the preferred one waits another
                // minute and the silence window starts again from 3 s.
                if (!now.sameAs(previous)) {
                    lastRecoveryCheck = SystemClock.elapsedRealtime();
                    resetSilenceWindow("\u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043f\u0443\u0442\u0438");
                }
            }
            return error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Marks the switch for its whole duration. The finally block clears the flag even if the race
     * throws.
     */
    public final String switchPath(String reason) {
        try {
            switching = true;
            return raceOrRefresh(reason);
        } finally {
            switching = false;
        }
    }

    /**
     * Runs the race and, when it fails, refetches the profile at most once a minute before racing
     * once more. failureStartedAt is set only if no episode is open, so the elapsed times span the
     * whole outage.
     */
    public final String raceOrRefresh(String reason) {
        if (failureStartedAt == 0L) {
            failureStartedAt = SystemClock.elapsedRealtime();
        }
        String error = race(reason);
        if (error != null) {
            long now = SystemClock.elapsedRealtime();
            if (!stopped && now - lastProfileRefresh >= 60000L) {
                lastProfileRefresh = now;
                Log.w("GarvedexVpn",
                        "\u0441\u0435\u0440\u0432\u0435\u0440\u044b \u043d\u0435 \u043e\u0442\u0432\u0435\u0447\u0430\u044e\u0442 ("
                        + error
                        + ") - \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u043c \u043f\u0440\u043e\u0444\u0438\u043b\u044c");
                LockedProfileRefresh refresh = new LockedProfileRefresh(2, null, (byte) 2);
                // Blocks the engine thread until the refresh coroutine finishes. Only ordinals 0
                // and 2 change the outcome; any other result returns the original race error.
                int result = ((RefreshOutcome) Coroutines.runBlocking(CoroutineContexts.EMPTY, refresh)).ordinal();
                if (result == 0) {
                    Profile profile = VpnManager.profile;
                    ServerPath path;
                    if (profile != null) {
                        // keep the current path if the refreshed profile still has it
                        Pair found = null;
                        for (Object item : profile.allPaths()) {
                            Pair pair = (Pair) item;
                            Location server = (Location) pair.getFirst();
                            ServerEntry endpoint = (ServerEntry) pair.getSecond();
                            ServerPath current = this.currentPath;
                            if (current != null && current.server.id.equals(server.id)
                                    && current.endpoint.id.equals(endpoint.id)) {
                                found = pair;
                                break;
                            }
                        }
                        if (found != null) {
                            path = new ServerPath((Location) found.getFirst(), (ServerEntry) found.getSecond());
                        } else {
                            path = defaultPath();
                        }
                    } else {
                        path = defaultPath();
                    }
                    this.currentPath = path;
                    try {
                        // Xray is rebuilt from the refreshed profile before racing again, because
                        // the probe inbounds follow the new path list.
                        startXray();
                    } catch (Exception e) {
                        Log.e("GarvedexVpn", "xray start failed", e);
                        return "VPN \u043d\u0435 \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u043b\u0441\u044f";
                    }
                    String retryError = race("\u043f\u0440\u043e\u0444\u0438\u043b\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0451\u043d");
                    if (retryError == null) {
                        return null;
                    }
                    return retryError;
                }
                if (result == 2) {
                    // Ordinal 2 stops the service, so no further switching is attempted, and
                    // returns its own error text.
                    stopped = true;
                    return "\u0434\u043e\u0441\u0442\u0443\u043f \u0437\u0430\u043a\u0440\u044b\u0442";
                }
            }
            return error;
        }
        return null;
    }

    /**
     * Returns the path saved for the current network when it is under a week old, is still in the
     * profile and is allowed by the server choice: any server under "auto", otherwise only the
     * chosen one. Any other case gives null.
     */
    public final ServerPath rememberedPath() {
        Profile profile = VpnManager.profile;
        if (profile != null) {
            String netId = this.networkId;
            if (netId != null) {
                String entry = ((SharedPreferences) netMemory.prefs).getString(netId, null);
                String key = null;
                if (entry != null) {
                    Pair parsed = NetMemory.parseEntry(entry);
                    if (parsed != null) {
                        long savedAt = ((Number) parsed.getSecond()).longValue();
                        long age = System.currentTimeMillis() - savedAt;
                        // remembered paths expire after a week
                        if (0L <= age && age < 604800000L) {
                            key = (String) parsed.getFirst();
                        }
                    }
                }
                if (key != null) {
                    String selected = VpnManager.serverChoice();
                    for (Object item : profile.allPaths()) {
                        Pair pair = (Pair) item;
                        Location server = (Location) pair.getFirst();
                        ServerEntry endpoint = (ServerEntry) pair.getSecond();
                        if ((server.id + "/" + endpoint.id).equals(key)
                                && (selected.equals("auto") || server.id.equals(selected))) {
                            return new ServerPath(server, endpoint);
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Puts the silence window back to its 3 s base, logging only when it actually changes.
     */
    public final void resetSilenceWindow(String reason) {
        if (silenceWindowSec != 3) {
            Log.i("GarvedexVpn",
                    "\u043e\u043a\u043d\u043e \u00ab\u043c\u043e\u043b\u0447\u0438\u0442\u00bb: " + silenceWindowSec + " -> 3 \u0441 ("
                    + reason + ")");
        }
        silenceWindowSec = 3;
    }

    /**
     * Removing the pending task first keeps at most one watchdog queued. It is reposted only in
     * the Stalled state: after 15 s with the screen on, or 60 s with it off.
     */
    public final void scheduleRetry() {
        engine.removeCallbacks(watchdogTask);
        if (tunFd != null && !stopped && state instanceof Stalled) {
            engine.postDelayed(watchdogTask, getSystemService(PowerManager.class).isInteractive() ? 15000L : 60000L);
        }
    }

    /**
     * Builds the full Xray JSON config from the profile and restarts Xray with it. Every path gets
     * an outbound "p<index>" and an HTTP probe inbound on port 10809 + index. The current path's
     * outbound is the main tag that socks traffic uses. pathKeys is replaced only after runXray
     * succeeds, so callers always see the key list of the running config. Any failure, including a
     * missing profile or path, propagates through sneakyThrow.
     */
    public final void startXray() {
        try {
            Profile profile = VpnManager.profile;
            if (profile != null) {
                ServerPath current = this.currentPath;
                if (current != null) {
                    ArrayList allPaths = profile.allPaths();
                    ArrayList paths = new ArrayList<>(ListUtils.sizeOrDefault(allPaths));
                    for (Object item : allPaths) {
                        Pair pair = (Pair) item;
                        Location server = (Location) pair.getFirst();
                        ServerEntry endpoint = (ServerEntry) pair.getSecond();
                        paths.add(new ServerPath(server, endpoint));
                    }
                    LinkedHashMap<Integer, JSONObject> outbounds = new LinkedHashMap<>();
                    int index = 0;
                    for (Object item : paths) {
                        ServerPath path = (ServerPath) item;
                        try {
                            outbounds.put(index, XrayCalls.parseLink(path.endpoint.link).getJSONObject(0));
                        } catch (Throwable e) {
                            String message = e.getMessage();
                            Log.w("GarvedexVpn",
                                    "\u043f\u0443\u0442\u044c " + path
                                    + " \u043d\u0435 \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u043d, \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u043c \u0431\u0435\u0437 \u043d\u0435\u0433\u043e: "
                                    + message);
                        }
                        index++;
                    }
                    int currentIndex = -1;
                    for (int i = 0; i < paths.size(); i++) {
                        if (((ServerPath) paths.get(i)).sameAs(current)) {
                            currentIndex = i;
                            break;
                        }
                    }
                    // currentIndex is -1 when the current path is not in the profile, which fails
                    // here just as an unparsed current link does.
                    if (!outbounds.containsKey(currentIndex)) {
                        throw new IllegalStateException("\u043f\u0443\u0442\u044c " + current
                                + " \u043d\u0435 \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u043d");
                    }
                    this.currentPath = (ServerPath) paths.get(currentIndex);
                    SettingsHolder store = VpnManager.store;
                    RouteMode routeMode = store.routeMode();
                    List directDomains = store.directDomains();
                    String profileUrl = ((SharedPreferences) store.secondary).getString("profile_url", null);
                    WebUrl parsedUrl;
                    String profileHost;
                    if (profileUrl != null && (parsedUrl = UrlKit.parseOrNull(profileUrl)) != null) {
                        profileHost = parsedUrl.host;
                    } else {
                        profileHost = null;
                    }
                    File geoDir = new File(getFilesDir(), "geo-20261009");
                    List geoFiles = GeoAssets.FILES;
                    boolean missing = false;
                    for (Object name : geoFiles) {
                        if (!new File(geoDir, (String) name).exists()) {
                            missing = true;
                            break;
                        }
                    }
                    // Each file is written to a .tmp copy and then renamed, so a copy cut short
                    // never passes the exists() test on the next start.
                    if (missing) {
                        // copy the geo databases out of the assets, via a temporary file each
                        geoDir.mkdirs();
                        for (String name : (List<String>) geoFiles) {
                            File tmp = new File(geoDir, name + ".tmp");
                            try (InputStream input = getAssets().open("geo/" + name)) {
                                try (FileOutputStream output = new FileOutputStream(tmp)) {
                                    Streams.copy(input, output);
                                }
                            }
                            if (!tmp.renameTo(new File(geoDir, name))) {
                                throw new IllegalStateException("geo: \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u043f\u0438\u0441\u0430\u0442\u044c "
                                        + name);
                            }
                        }
                    }
                    String absolutePath = geoDir.getAbsolutePath();
                    ProxyAuth auth = proxyAuth;
                    String mainTag = "p" + currentIndex;
                    JSONArray outboundArray = new JSONArray();
                    // SelectedFirstComparator puts the current path's outbound first; Xray sends
                    // traffic that matches no rule to the first outbound.
                    for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.sortedWith((Iterable) outbounds.entrySet(),
                            new SelectedFirstComparator(currentIndex))) {
                        int tagIndex = ((Number) entry.getKey()).intValue();
                        outboundArray.put(((JSONObject) entry.getValue()).put("tag", "p" + tagIndex));
                    }
                    outboundArray.put(new JSONObject().put("tag", "direct").put("protocol", "freedom")
                            .put("settings", new JSONObject().put("domainStrategy", "UseIPv4")));
                    outboundArray.put(new JSONObject().put("tag", "block").put("protocol", "blackhole"));
                    JSONArray accounts = new JSONArray().put(new JSONObject().put("user", "garvedex").put("pass", auth.password));
                    JSONObject socksSettings = new JSONObject().put("auth", "password").put("accounts", accounts)
                            .put("udp", true);
                    JSONArray inbounds = new JSONArray().put(XrayConfig.inbound("socks", "socks", 10808, socksSettings));
                    // one authenticated http inbound per path, used for probing
                    for (Object key : CollectionUtils.sorted((Iterable) outbounds.keySet())) {
                        int tagIndex = ((Number) key).intValue();
                        String probeTag = Formats.withNumber("probe-", tagIndex);
                        JSONObject probeSettings = new JSONObject().put("accounts", accounts);
                        inbounds.put(XrayConfig.inbound(probeTag, "http", tagIndex + 10809, probeSettings));
                    }
                    JSONArray rules = new JSONArray();
                    for (Object key : CollectionUtils.sorted((Iterable) outbounds.keySet())) {
                        int tagIndex = ((Number) key).intValue();
                        rules.put(XrayConfig.rule().put("inboundTag", new JSONArray().put("probe-" + tagIndex))
                                .put("outboundTag", "p" + tagIndex));
                    }
                    if (profileHost != null) {
                        // the profile host itself is reached directly
                        boolean digitsAndDots = true;
                        // A host made only of digits and dots, or containing ':', is matched as an
                        // IP rule; any other host becomes an exact "full:" domain rule. The
                        // profile can then be fetched even when no path works.
                        for (int i = 0; i < profileHost.length(); i++) {
                            char c = profileHost.charAt(i);
                            if (!Character.isDigit(c) && c != '.') {
                                digitsAndDots = false;
                                break;
                            }
                        }
                        boolean isIp = digitsAndDots || StringOps.containsChar(profileHost, ':');
                        rules.put(XrayConfig.rule()
                                .put(isIp ? "ip" : "domain", new JSONArray().put(!isIp ? "full:".concat(profileHost) : profileHost))
                                .put("outboundTag", "direct"));
                    }
                    if (!directDomains.isEmpty()) {
                        JSONObject rule = XrayConfig.rule();
                        ArrayList domains = new ArrayList<>(ListUtils.sizeOrDefault(directDomains));
                        for (Object domain : directDomains) {
                            // The "domain:" prefix also matches subdomains of each listed domain.
                            domains.add("domain:" + (String) domain);
                        }
                        rules.put(rule.put("domain", new JSONArray(domains)).put("outboundTag", "direct"));
                    }
                    rules.put(XrayConfig.rule().put("ip", new JSONArray().put("geoip:private")).put("outboundTag", "direct"));
                    if (routeMode == RouteMode.RussiaDirect) {
                        rules.put(XrayConfig.rule().put("domain", new JSONArray().put("geosite:category-ru"))
                                .put("outboundTag", "direct"));
                        // Any IPv6 destination matches this rule before the geoip:ru rule, so it
                        // goes through the main path rather than direct.
                        rules.put(XrayConfig.rule().put("ip", new JSONArray().put("::/0")).put("outboundTag", mainTag));
                        rules.put(XrayConfig.rule().put("ip", new JSONArray().put("geoip:ru")).put("outboundTag", "direct"));
                    }
                    rules.put(XrayConfig.rule().put("inboundTag", new JSONArray().put("socks")).put("outboundTag", mainTag));
                    // IPIfNonMatch makes Xray resolve a domain that matched no domain rule and
                    // then try the IP rules again.
                    JSONObject routing = new JSONObject().put("domainStrategy", "IPIfNonMatch").put("rules", rules);
                    String config = new JSONObject().put("log", new JSONObject().put("loglevel", "warning"))
                            .put("env", new JSONObject().put("xray.location.asset", absolutePath))
                            .put("dns",
                            new JSONObject().put("servers", new JSONArray().put("8.8.8.8"))
                            .put("queryStrategy", "UseIPv4")).put("inbounds", inbounds).put("outbounds", outboundArray)
                            .put("routing", routing).toString();
                    boolean running;
                    try {
                        JSONObject data = XrayCalls.call("getXrayState", null).optJSONObject("data");
                        // A failed state query counts as "not running", so runXray is attempted
                        // anyway.
                        running = data != null ? data.optBoolean("running") : false;
                    } catch (Throwable e) {
                        running = false;
                    }
                    if (running) {
                        XrayCalls.call("stopXray", null);
                    }
                    XrayCalls.call("runXray", new JSONObject().put("xrayJson", config));
                    ArrayList keys = new ArrayList<>(ListUtils.sizeOrDefault(paths));
                    for (Object path : paths) {
                        keys.add(((ServerPath) path).toString());
                    }
                    this.pathKeys = keys;
                    return;
                }
                Errors.fail("\u043d\u0435\u0442 \u043f\u0443\u0442\u0438");
                return;
            }
            Errors.fail("\u043d\u0435\u0442 \u043f\u0440\u043e\u0444\u0438\u043b\u044f");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Tears down the session in a fixed order. Watchdog and ping tasks are removed, the network
     * callback is unregistered, the network set is cleared, the tun2socks service and Xray are
     * stopped, DNS is reset and the tunnel descriptor is closed. Each step has its own try, so one
     * failure does not skip the rest. The null tunFd at the end is what the "running" checks
     * elsewhere look for.
     */
    public final void stopEngine() {
        engine.removeCallbacks(watchdogTask);
        engine.removeCallbacks(pingTask);
        NetworkWatcher callback = networkCallback;
        if (callback != null) {
            try {
                getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
            } catch (Throwable ignored) {
                // already unregistered
            }
        }
        networkCallback = null;
        networks.clear();
        noNetworkSince = 0L;
        try {
            TProxyService.TProxyStopService();
        } catch (Exception e) {
            Log.w("GarvedexVpn", "hev stop: " + e.getMessage());
        }
        try {
            XrayCalls.call("stopXray", null);
        } catch (Exception e) {
            Log.w("GarvedexVpn", "stopXray: " + e.getMessage());
        }
        try {
            LibXray.resetDNS();
        } catch (Exception ignored) {
            // best effort
        }
        try {
            ParcelFileDescriptor fd = this.tunFd;
            if (fd != null) {
                fd.close();
            }
        } catch (Exception ignored) {
            // best effort
        }
        this.tunFd = null;
    }

    /**
     * Switches to a path and verifies it. Xray is restarted only when the path differs from the
     * current one or force is set; either way the result is that of checkCurrent. currentPath is
     * set before the restart, so if Xray fails to start it still names the path that was
     * attempted.
     */
    public final String applyPath(ServerPath path, boolean force) {
        if (stopped) {
            return "\u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e";
        }
        if (path == null) {
            return "\u043d\u0435\u0442 \u043f\u0440\u043e\u0444\u0438\u043b\u044f";
        }
        if (!path.sameAs(this.currentPath) || force) {
            this.currentPath = path;
            try {
                startXray();
            } catch (Exception e) {
                Log.e("GarvedexVpn", "xray start failed", e);
                return "VPN \u043d\u0435 \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u043b\u0441\u044f";
            }
        }
        return checkCurrent();
    }

    /**
     * Does nothing when a callback is already registered. It seeds the network set with the
     * internet-capable networks that exist now, so runWatchdog does not see an empty set before
     * the first callback arrives. VPN networks are excluded so this service's own tunnel is not
     * counted. Callbacks are delivered on the net thread.
     */
    public final void registerNetworkCallback() {
        if (networkCallback != null) {
            return;
        }
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        NetworkWatcher callback = new NetworkWatcher(this);
        ArrayList<Network> usable = new ArrayList<>();
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                usable.add(network);
            }
        }
        networks.addAll(usable);
        cm.registerNetworkCallback(request, callback, new Handler(netThread.getLooper()));
        networkCallback = callback;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception leave as its own type. race and startXray
        // therefore pass on their checked exceptions unchanged, and callers write "throw
        // sneakyThrow(t)" only so the compiler sees the method end.
        throw (T) thrown;
    }
}
