/*
 * Drives the VPN service through VpnManager the way the app does. setUp starts one TCP listener
 * per path, each accepting and closing every connection, plus an HTTP check server answering 204.
 * It then saves a profile pointing at them, resets VpnManager's shared state, and gives the
 * default network Wi-Fi capabilities and a gateway. Service intents started by the app wait in
 * Robolectric's queue until deliver hands them to a service instance. await runs the main looper
 * and moves the fake clock with real time until the expected state appears. tearDown stops the
 * service and xray, restores the JVM-wide proxy selector and authenticator, and closes the
 * listeners.
 */
package ru.garvedex.vpn;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import libXray.LibXray;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.Connected;
import unnamed.Connecting;
import unnamed.Failed;
import unnamed.GroupState;
import unnamed.Idle;
import unnamed.NoNetwork;
import unnamed.PathStatus;
import unnamed.RouteMode;
import unnamed.Stalled;
import unnamed.UiState;
import unnamed.VpnManager;
import unnamed.XrayCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The VPN connection jobs through the app as it runs: GarvedexApp loads a saved profile whose servers
 * are local sockets (nl/a..nl/d, de/a) and whose check URL is a local HTTP server; intents the app starts are
 * handed to one GarvedexVpnService as Android would. The tunnel is the device's default route, so what the app
 * sends without its own proxy goes into xray's socks inbound (127.0.0.1:10808).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnBuilder.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VpnConnectionTest {
    /**
     * The order matches servers and link(i), and the outbound tags checked in the rules follow it:
     * de/a, at index 4, is p4.
     */
    private static final String[] PATHS = {"nl/a", "nl/b", "nl/c", "nl/d", "de/a"};

    /**
     * Closing one of these makes its path stop answering, which is how the tests fail paths.
     */
    private final List<ServerSocket> servers = new ArrayList<>();
    private HttpServer check;
    private ProxySelector savedSelector;
    private Authenticator savedAuthenticator;
    private Application app;
    private ConnectivityManager cm;
    private Network wifi;
    private ServiceController<GarvedexVpnService> controller;
    private GarvedexVpnService service;
    /**
     * Incremented for every delivered command, as Android gives each start a new id.
     */
    private int startId;

    @Before
    public void setUp() throws Exception {
        check = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Length -1 sends the 204 with no body.
        check.createContext("/generate_204", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        check.start();
        for (String ignored : PATHS) {
            ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            // When the socket is closed, accept throws and the thread returns. Being a daemon, it
            // cannot keep the JVM alive.
            Thread thread = new Thread(() -> {
                while (true) {
                    try {
                        server.accept().close();
                    } catch (IOException closed) {
                        return;
                    }
                }
            });
            thread.setDaemon(true);
            thread.start();
            servers.add(server);
        }
        // Saved before the lazily loaded app reads it. Each link carries the port of the matching
        // listener.
        TestSupport.saveProfile(new JSONObject().put("v", 1).put("name", "test")
                .put("check_url", "http://127.0.0.1:" + check.getAddress().getPort() + "/generate_204")
                .put("locations", new JSONArray()
                        .put(TestSupport.location("nl", "Нидерланды", "a", link(0), "b", link(1), "c", link(2), "d", link(3)))
                        .put(TestSupport.location("de", "Германия", "a", link(4)))).toString());
        // Cleared so the assertion sees what this test's establish recorded, not an earlier one.
        ShadowVpnBuilder.stateAtEstablish = null;
        // VpnManager's state lives as long as the sandbox: an earlier test may have left it connected
        VpnManager.proxyStatus = VpnManager.proxyLatency = Collections.emptyMap();
        VpnManager.state.setValue(UiState.copy(ui(), Idle.INSTANCE, null, null, null, null, null, null, null, false,
                false, null, null, false, null, false, 32766));
        app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null); // the user gave the VPN consent on an earlier run
        cm = app.getSystemService(ConnectivityManager.class);
        // The active network stands in for the Wi-Fi. The WIFI transport and the INTERNET
        // capability are set on it so it counts as a usable Wi-Fi.
        wifi = cm.getActiveNetwork();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(wifi, caps);
        wifiGateway("192.168.1.1");
        // The proxy selector and authenticator are JVM-wide, so they are saved here and put back
        // in tearDown.
        savedSelector = ProxySelector.getDefault();
        savedAuthenticator = Authenticator.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(uri.getScheme().startsWith("http")
                        ? new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 10808)) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        Authenticator.setDefault(new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                // Reads the current service's password at call time, so it only works once a
                // service exists.
                return new PasswordAuthentication("garvedex", service.proxyAuth.password.toCharArray());
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // The STOP intent is delivered like any other, then the instance is destroyed and its
        // threads are joined.
        if (service != null) {
            app.startService(new Intent(app, GarvedexVpnService.class).setAction("ru.garvedex.vpn.STOP"));
            deliver();
            destroyService();
        }
        // xray is also stopped directly, whatever the service did.
        XrayCalls.call("stopXray", null);
        ProxySelector.setDefault(savedSelector);
        Authenticator.setDefault(savedAuthenticator);
        check.stop(0);
        for (ServerSocket server : servers) {
            server.close();
        }
    }

    /** Home toggle: the service starts xray and the tunnel, shows Connected with probe latencies; again: all down. */
    @Test
    public void homeToggleConnectsThenDisconnects() throws Exception {
        connect();
        // The tunnel was established while the UI still showed Connecting. wanted_on records that
        // the user wants the VPN on.
        assertTrue(ShadowVpnBuilder.stateAtEstablish instanceof Connecting);
        assertTrue(prefs().getBoolean("wanted_on", false));
        // The expected notification title depends on which location the automatic choice connected
        // to.
        String title = "VPN подключён: " + ("nl".equals(ui().serverId) ? "Нидерланды" : "Германия");
        await(() -> title.equals(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1)
                .extras.getString(Notification.EXTRA_TITLE)));
        // The measurement request goes to the service, so it needs delivering before every group
        // shows a latency and Up.
        VpnManager.INSTANCE.measurePing(); // the location list's "check again"
        deliver();
        await(() -> ui().groups.stream().allMatch(g -> ((GroupState) g).latency != null
                && ((GroupState) g).status == PathStatus.Up));

        VpnManager.INSTANCE.toggle();
        deliver();
        await(() -> ui().connection instanceof Idle);
        assertFalse(xrayRunning());
        // Turning off ends the foreground notification and the service stops itself.
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(prefs().getBoolean("wanted_on", true));
    }

    /** Choosing another location while connected reconnects through it. */
    @Test
    public void choosingLocationWhileConnectedReconnects() throws Exception {
        VpnManager.INSTANCE.selectServer("nl");
        connect();
        assertEquals("nl", ui().serverId);

        // Choosing a location while connected starts the service again. The last rule then sends
        // the socks inbound to p4, the de/a outbound.
        VpnManager.INSTANCE.selectServer("de");
        deliver();
        await(() -> ui().connection instanceof Connected && "de".equals(ui().serverId));
        assertEquals("de", ui().server);
        assertEquals("inboundTag=socks>p4", rules().get(rules().size() - 1));
    }

    /** After boot the tunnel comes back only with start_on_boot and wanted_on; after an update wanted_on is enough. */
    @Test
    public void bootBroadcastStartsTunnelWhenLeftOn() throws Exception {
        prefs().edit().putBoolean("wanted_on", true).commit();
        // wanted_on alone is not enough after boot. ACTION_MY_PACKAGE_REPLACED then starts the
        // service.
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowOf(app).getNextStartedService());
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        assertEquals("ru.garvedex.vpn.START", shadowOf(app).getNextStartedService().getAction());

        // start_on_boot without wanted_on still starts nothing.
        prefs().edit().putBoolean("start_on_boot", true).putBoolean("wanted_on", false).commit();
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowOf(app).getNextStartedService());

        prefs().edit().putBoolean("wanted_on", true).commit();
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        // The broadcast only queues the start, so deliver hands it to the service.
        deliver();
        await(() -> ui().connection instanceof Connected);
    }

    /** Without the VPN consent an automatic start is skipped, and a start that comes anyway fails with nothing left running. */
    @Test
    public void refusedPermissionStartsNothing() throws Exception {
        // A non-null prepare intent means consent is missing. The boot start is skipped even with
        // both prefs set.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.PREPARE"));
        prefs().edit().putBoolean("start_on_boot", true).putBoolean("wanted_on", true).commit();
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowOf(app).getNextStartedService());

        // A manual toggle still starts the service, which fails, stops itself and leaves xray
        // stopped.
        VpnManager.INSTANCE.toggle();
        deliver();
        await(() -> ui().connection instanceof Failed);
        assertEquals("VPN не запустился", ((Failed) ui().connection).text);
        assertFalse(xrayRunning());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The network goes (No network) and another Wi-Fi comes: connected again, and the path is remembered for it. */
    @Test
    public void networkChangeWhileConnectedReconnects() throws Exception {
        connect();
        // Every registered callback hears the loss, as the system would tell each listener.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(wifi);
        }
        await(() -> ui().connection instanceof NoNetwork);

        wifiGateway("10.0.0.1");
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
        }
        await(() -> ui().connection instanceof Connected);
        // The memory value starts with location/endpoint and a bar. The test writes a timestamp
        // after the bar further down.
        assertTrue(memory().getString("wifi:10.0.0.1|10.0.0.1", "")
                .startsWith(ui().serverId + "/" + ui().endpointName + "|"));
    }

    /** The path in use stops answering: switch to another; none answers: Stalled, and after 5 minutes Failed. */
    @Test
    public void serverThatStopsAnsweringIsReplacedThenFails() throws Exception {
        VpnManager.INSTANCE.selectServer("nl");
        connect();
        String first = ui().endpointName;
        // endpointName is the server id inside the group, so "nl/" + it finds the listener in use.
        servers.get(Arrays.asList(PATHS).indexOf("nl/" + first)).close();
        // A link change on the same network makes the app check paths again and move to another nl
        // server.
        moveToWifi("10.0.0.1");
        await(() -> ui().connection instanceof Connected && !first.equals(ui().endpointName));

        for (ServerSocket server : servers) {
            server.close();
        }
        // With every listener closed, no path answers, so the state is Stalled. Five more minutes
        // on the fake clock turn it into Failed, and xray is stopped.
        moveToWifi("10.0.0.2");
        await(() -> ui().connection instanceof Stalled);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        await(() -> ui().connection instanceof Failed);
        assertEquals("Серверы в регионе «Нидерланды» не отвечают", ((Failed) ui().connection).text);
        assertFalse(xrayRunning());
    }

    /** The routing handed to xray: probes to their paths, direct exceptions, per RouteMode the Russian rules. */
    @Test
    public void routeRulesFollowRouteMode() throws Exception {
        // A profile URL is saved on port 1 of this machine.
        prefs().edit().putString("profile_url", "https://127.0.0.1:1/p/" + TestSupport.HEX + ".json").commit();
        VpnManager.INSTANCE.addDirectSite("example.org");
        VpnManager.INSTANCE.selectServer("de");
        connect();
        // The order matters, since whole lists are compared. Probes go to their own outbounds
        // first, then the direct exceptions for this machine, the added site and private ranges.
        List<String> common = List.of("inboundTag=probe-0>p0", "inboundTag=probe-1>p1", "inboundTag=probe-2>p2",
                "inboundTag=probe-3>p3", "inboundTag=probe-4>p4", "ip=127.0.0.1>direct", "domain=domain:example.org>direct",
                "ip=geoip:private>direct");
        List<String> russia = new ArrayList<>(common);
        // After the shared rules come category-ru direct, all IPv6 to p4, geoip:ru direct, and
        // finally the socks inbound to p4.
        russia.addAll(List.of("domain=geosite:category-ru>direct", "ip=::/0>p4", "ip=geoip:ru>direct", "inboundTag=socks>p4"));
        assertEquals(russia, rules());

        VpnManager.INSTANCE.setRouteMode(RouteMode.AllThroughVpn);
        deliver();
        // Connected alone could still be the old connection, so the wait also needs the new config
        // without geoip:ru.
        await(() -> ui().connection instanceof Connected && !LibXray.config.contains("geoip:ru"));
        List<String> all = new ArrayList<>(common);
        all.add("inboundTag=socks>p4");
        assertEquals(all, rules());
        assertEquals(RouteMode.AllThroughVpn, ui().routeMode);
    }

    /** Saved choices map to locations; under auto the path remembered for a network is raced first. */
    @Test
    public void autoChoiceMapsNamesAndTriesRememberedPathFirst() throws Exception {
        // Pairs of a saved server_choice and the expected result. Main maps to nl and de to de;
        // empty and unknown names fall back to auto.
        String[][] choices = {{"Main", "nl"}, {"Reserve", "auto"}, {"Auto", "auto"}, {"", "auto"}, {"xx", "auto"}, {"de", "de"}};
        for (String[] choice : choices) {
            prefs().edit().putString("server_choice", choice[0]).commit();
            // choice[0] as the message names the row that failed.
            assertEquals(choice[0], choice[1], VpnManager.serverChoice());
        }

        connect();
        // The last mapped choice, de, is still saved, so the connection goes to de.
        assertEquals("de", ui().serverId);
        prefs().edit().putString("server_choice", "Auto").commit();
        // on the next Wi-Fi only nl/d answers; a race of three paths finds it only if the remembered one goes first
        memory().edit().putString("wifi:10.0.0.1|10.0.0.1", "nl/d|" + System.currentTimeMillis()).commit();
        for (int i = 0; i < PATHS.length; i++) {
            if (!PATHS[i].equals("nl/d")) {
                servers.get(i).close();
            }
        }
        moveToWifi("10.0.0.1");
        await(() -> ui().connection instanceof Connected && "d".equals(ui().endpointName));
    }

    private String link(int index) {
        // For example, index 0 gives the link name nl-a with the port of the first listener.
        return TestSupport.vless(servers.get(index).getLocalPort(), PATHS[index].replace('/', '-'));
    }

    private static UiState ui() {
        return (UiState) VpnManager.state.getValue();
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) VpnManager.store.secondary;
    }

    private SharedPreferences memory() {
        return app.getSharedPreferences("net_paths", 0);
    }

    private static boolean xrayRunning() throws Exception {
        return XrayCalls.call("getXrayState", null).getJSONObject("data").getBoolean("running");
    }

    /** The routing rules of the config xray runs, each as "match=values>outbound". */
    private static List<String> rules() throws Exception {
        // The key is the first of inboundTag, ip or domain that the rule has, so a rule with
        // several would show only that one.
        JSONArray rules = new JSONObject(LibXray.config).getJSONObject("routing").getJSONArray("rules");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            String key = rule.has("inboundTag") ? "inboundTag" : rule.has("ip") ? "ip" : "domain";
            JSONArray values = rule.getJSONArray(key);
            List<String> texts = new ArrayList<>();
            for (int v = 0; v < values.length(); v++) {
                texts.add(values.getString(v));
            }
            out.add(key + "=" + String.join(",", texts) + ">" + rule.getString("outboundTag"));
        }
        return out;
    }

    private void connect() throws Exception {
        VpnManager.INSTANCE.toggle();
        deliver();
        await(() -> ui().connection instanceof Connected);
    }

    /** Hands the intents the app started to the service, as Android does (a new instance after it stopped itself). */
    private void deliver() throws Exception {
        // The queue is read again on each pass, so intents the service starts while handling a
        // command are delivered in the same loop.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            // A service that stopped itself is destroyed first, so the next intent reaches a fresh
            // instance.
            if (service != null && shadowOf(service).isStoppedBySelf()) {
                destroyService();
            }
            if (controller == null) {
                controller = Robolectric.buildService(GarvedexVpnService.class, intent).create();
                service = controller.get();
            }
            // create() runs only when a new instance is built. Every intent then gets startCommand
            // with a new id.
            controller.withIntent(intent).startCommand(0, ++startId);
        }
    }

    private void destroyService() throws InterruptedException {
        controller.destroy();
        // Joining both threads, up to 20 s each, keeps a stopped instance from overlapping the
        // next one. Clearing controller makes deliver build a new one.
        service.engineThread.join(20000);
        service.netThread.join(20000);
        controller = null;
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling lets the receivers run, and they may queue a service start for deliver.
        ShadowLooper.idleMainLooper();
    }

    /** The Wi-Fi's default gateway (and DNS server) as the system reports them. */
    private void wifiGateway(String gateway) throws Exception {
        LinkProperties properties = new LinkProperties();
        properties.setInterfaceName("wlan0");
        properties.addRoute(new RouteInfo(new IpPrefix(InetAddress.getByName("0.0.0.0"), 0),
                InetAddress.getByName(gateway), "wlan0"));
        properties.setDnsServers(List.of(InetAddress.getByName(gateway)));
        shadowOf(cm).setLinkProperties(wifi, properties);
    }

    /** The phone joins another Wi-Fi on the same network object. */
    private void moveToWifi(String gateway) throws Exception {
        wifiGateway(gateway);
        // Only the link properties change on the same network object, with no onLost or
        // onAvailable.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLinkPropertiesChanged(wifi, cm.getLinkProperties(wifi));
        }
    }

    /** Runs the main looper and lets the clock go with real time until done, at most 60 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 1200 steps of 50 ms give 60 s. The fake clock advances with real time so the app's
        // timers, such as the five-minute stall, progress.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        }
        // On timeout, the message shows the connection state the app was left in.
        assertTrue("timed out in " + ui().connection, done.getAsBoolean());
    }
}
