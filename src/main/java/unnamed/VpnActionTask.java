/*
 * Carries one GarvedexVpnService and one action code. run() acts directly on the service's shared
 * fields. A null tunFd means no tunnel, and most branches test it to decide whether they apply.
 * The start branch builds the tunnel, starts the engines, then posts action 8 as a new task on
 * netHandler. Action 8 lands in the default branch. The stopped flag is checked again after the
 * long steps, so a stop that arrives during them leaves the outcome untouched.
 */
package unnamed;

import android.net.VpnService;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import hev.htproxy.TProxyService;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import libXray.LibXray;

import org.json.JSONObject;

import ru.garvedex.vpn.GarvedexVpnService;
import ru.garvedex.vpn.R;
import kotlin.Pair;

/**
 * Runs one service action chosen by a code: 0 and 1 handle a network change, 2 and 5 stop the
 * service, 3 tears down the tunnel, 4 starts it, 6 probes candidates, 7 restarts xray, and any
 * other code resets state and reposts the silence monitor.
 */
public final class VpnActionTask implements Runnable {
    /**
     * Codes 0 to 7 have their own branches. The code 8 posted by the start branch falls into
     * default.
     */
    public final byte action;
    public final GarvedexVpnService service;

    public VpnActionTask(GarvedexVpnService garvedexVpnService, byte action) {
        this.action = action;
        this.service = garvedexVpnService;
    }

    @Override
    public final void run() {
        byte action = this.action;
        GarvedexVpnService garvedexVpnService = this.service;
        switch (action) {
            case 0: {
                int unused = GarvedexVpnService.STATE_NONE;
                garvedexVpnService.runWatchdog();
                break;
            }
            case 1: {
                int unused = GarvedexVpnService.STATE_NONE;
                garvedexVpnService.runWatchdog();
                break;
            }
            case 2: {
                int unused = GarvedexVpnService.STATE_NONE;
                // The log line needs a tunnel, but the teardown below runs in every case.
                if (garvedexVpnService.tunFd != null) {
                    Log.i("GarvedexVpn", "stop");
                }
                garvedexVpnService.stopEngine();
                garvedexVpnService.setState(Idle.INSTANCE);
                // 1 is STOP_FOREGROUND_REMOVE, so the notification is removed before the service
                // stops itself.
                garvedexVpnService.stopForeground(1);
                garvedexVpnService.stopSelf();
                break;
            }
            case 3:
                // Unlike 2 and 5, this only tears the tunnel down. The service keeps running.
                if (garvedexVpnService.tunFd != null) {
                    garvedexVpnService.stopEngine();
                    garvedexVpnService.setState(Idle.INSTANCE);
                    break;
                }
                break;
            case 4: {
                int unused = GarvedexVpnService.STATE_NONE;
                // A start while a tunnel already exists does nothing.
                if (garvedexVpnService.tunFd == null) {
                    garvedexVpnService.everConnected = false;
                    garvedexVpnService.unreachableSince = 0L;
                    // elapsedRealtime counts milliseconds, so the last recovery check is set one
                    // minute in the past.
                    garvedexVpnService.lastRecoveryCheck = SystemClock.elapsedRealtime() - 60000;
                    garvedexVpnService.resetSilenceWindow("включение VPN");
                    garvedexVpnService.setState(Connecting.INSTANCE);
                    try {
                        VpnManager vpnManager = VpnManager.INSTANCE;
                        // A missing profile throws into the catch below and ends in fail().
                        if (VpnManager.profile == null) {
                            throw new IllegalStateException("нет профиля");
                        }
                        // The MTU and addresses here must match the tunnel section written to
                        // hev.yaml below.
                        VpnService.Builder builder = garvedexVpnService.new Builder().setSession(garvedexVpnService.getString(R.string.vpn_session)).setMtu(1500).addAddress("10.10.0.2", 30).addAddress("fd00:10:10::2", 126).addDnsServer("8.8.8.8");
                        // Each entry is an (address, prefix length) pair.
                        ArrayList routes = RouteTable.routes;
                        int size = routes.size();
                        for (int index = 0; index < size; index++) {
                            Pair route = (Pair) routes.get(index);
                            builder.addRoute((String) route.getFirst(), ((Number) route.getSecond()).intValue());
                        }
                        // 2000::/3 covers the global unicast IPv6 range.
                        builder.addRoute("2000::", 3);
                        builder.setMetered(false);
                        // establish() returns null when the app has no VPN consent.
                        ParcelFileDescriptor descriptor = builder.establish();
                        if (descriptor == null) {
                            throw new IllegalStateException("система не дала туннель (нет разрешения VPN?)");
                        }
                        // From here on tunFd is non-null, which every other action reads as
                        // "tunnel up".
                        garvedexVpnService.tunFd = descriptor;
                        // random per-session socks5 password, hex-encoded
                        byte[] secret = new byte[16];
                        // 16 random bytes become a 32-character hex password.
                        new SecureRandom().nextBytes(secret);
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "");
                        int length = secret.length;
                        int count = 0;
                        for (int i = 0; i < length; i++) {
                            byte value = secret[i];
                            count++;
                            if (count > 1) {
                                sb.append((CharSequence) "");
                            }
                            // A Byte formatted with %02x is treated as unsigned. For example, -1
                            // gives "ff" and 10 gives "0a".
                            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                        }
                        sb.append((CharSequence) "");
                        String password = sb.toString();
                        garvedexVpnService.proxyAuth = new ProxyAuth(password, (byte) 1);
                        LibXray.registerDialerController(garvedexVpnService.serviceMemory);
                        LibXray.setDNS(garvedexVpnService.serviceMemory, "8.8.8.8:53");
                        VpnManager.INSTANCE.revalidateSavedProfile();
                        garvedexVpnService.registerNetworkCallback();
                        garvedexVpnService.networkId = garvedexVpnService.currentNetworkId();
                        garvedexVpnService.currentPath = null;
                        ServerPath cachedPath = garvedexVpnService.rememberedPath();
                        // A remembered path wins. Otherwise the default path is used.
                        garvedexVpnService.currentPath = cachedPath == null
                                ? garvedexVpnService.defaultPath()
                                : cachedPath;
                        // xray is started before tun2socks, and the config file is rewritten on
                        // every start so it carries this session's password.
                        garvedexVpnService.startXray();
                        File file = new File(garvedexVpnService.getFilesDir(), "hev.yaml");
                        ProxyAuth authInfo = garvedexVpnService.proxyAuth;
                        FileTexts.writeText(file,
                                TextBlocks.trimIndent("\n        tunnel:\n          mtu: 1500\n          ipv4: 10.10.0.2\n          ipv6: 'fd00:10:10::2'\n        socks5:\n          address: 127.0.0.1\n          port: 10808\n          udp: 'udp'\n          username: 'garvedex'\n          password: '" + authInfo.password + "'\n        misc:\n          task-stack-size: 20480\n          log-level: warn\n    "));
                        // tun2socks gets the config path and the raw tunnel fd. A false result
                        // aborts the start.
                        if (!TProxyService.TProxyStartService(file.getAbsolutePath(),
                                descriptor.getFd())) {
                            throw new IllegalStateException("tun2socks не запустился");
                        }
                        JSONObject data = XrayCalls.call(
                                "xrayVersion", null).optJSONObject("data");
                        // optString returns an empty string for a missing key, so "?" appears only
                        // when the data object is absent.
                        String version = data != null
                                ? data.optString("version")
                                : null;
                        if (version == null) {
                            version = "?";
                        }
                        Log.i("GarvedexVpn",
                                "xray " + version + " + hev started, tun fd="
                                        + descriptor.getFd() + ", server=" + garvedexVpnService.currentPath);
                        Handler handler = garvedexVpnService.netHandler;
                        // Reading netHandler before it is assigned ends in an exception.
                        if (handler == null) {
                            Checks.throwUninitialized("netHandler");
                            throw null;
                        }
                        // A pending silence monitor run is cancelled, then action 8 is posted, which
                        // clears stateLock and reposts the silence monitor.
                        handler.removeCallbacks(garvedexVpnService.stateListener);
                        Handler handler2 = garvedexVpnService.netHandler;
                        if (handler2 == null) {
                            Checks.throwUninitialized("netHandler");
                            throw null;
                        }
                        handler2.post(new VpnActionTask(garvedexVpnService, (byte) 8));
                    } catch (Exception e) {
                        // Any failure above is logged and reported through fail(). The return
                        // skips the network checks below.
                        Log.e("GarvedexVpn", "start failed", e);
                        garvedexVpnService.fail("VPN не запустился");
                        return;
                    }
                    if (garvedexVpnService.networks.isEmpty()) {
                        // Zero means unset, so the earliest no-network time is kept across
                        // retries.
                        if (garvedexVpnService.noNetworkSince == 0) {
                            garvedexVpnService.noNetworkSince = SystemClock.elapsedRealtime();
                        }
                        garvedexVpnService.setState(NoNetwork.INSTANCE);
                        garvedexVpnService.scheduleRetry();
                        break;
                    } else {
                        String firstCheckError = null;
                        // With no path there is nothing to test, so firstCheckError stays null and
                        // the start counts as connected.
                        if (garvedexVpnService.currentPath != null) {
                            garvedexVpnService.failureStartedAt = SystemClock.elapsedRealtime();
                            firstCheckError = garvedexVpnService.switchPath("первая проверка");
                        }
                        // switchPath can take time, and a stop during it leaves state and retries
                        // untouched.
                        if (!garvedexVpnService.stopped) {
                            if (firstCheckError == null) {
                                garvedexVpnService.markConnected();
                                garvedexVpnService.tryReturnToPreferred();
                            } else {
                                garvedexVpnService.fail(firstCheckError);
                            }
                            // A retry is scheduled whether the first check passed or failed.
                            garvedexVpnService.scheduleRetry();
                        }
                    }
                }
                break;
            }
            case 5: {
                int unused = GarvedexVpnService.STATE_NONE;
                if (garvedexVpnService.tunFd != null) {
                    Log.i("GarvedexVpn", "stop");
                }
                garvedexVpnService.stopEngine();
                garvedexVpnService.setState(Idle.INSTANCE);
                garvedexVpnService.stopForeground(1);
                garvedexVpnService.stopSelf();
                break;
            }
            case 6:
                // With a tunnel, all paths are probed. Without one, the service stops itself only
                // from Idle or Failed, so a pending start keeps it alive.
                if (garvedexVpnService.tunFd != null) {
                    garvedexVpnService.probeAllPaths();
                    break;
                } else {
                    VpnState state = garvedexVpnService.state;
                    if (state instanceof Idle || (state instanceof Failed)) {
                        garvedexVpnService.stopSelf();
                        break;
                    }
                }
                break;
            case 7:
                if (garvedexVpnService.tunFd != null) {
                    if (!garvedexVpnService.stopped) {
                        garvedexVpnService.setState(Connecting.INSTANCE);
                        // Uses the default path rather than the remembered one that a start would
                        // prefer.
                        garvedexVpnService.currentPath = garvedexVpnService.defaultPath();
                        // stays set when the restart throws
                        String restartError = "VPN не запустился";
                        try {
                            garvedexVpnService.startXray();
                            if (garvedexVpnService.currentPath != null) {
                                garvedexVpnService.failureStartedAt = SystemClock.elapsedRealtime();
                                restartError = garvedexVpnService.switchPath("новые настройки");
                            } else {
                                restartError = null;
                            }
                        } catch (Exception e2) {
                            Log.e("GarvedexVpn", "xray restart failed", e2);
                        }
                        if (!garvedexVpnService.stopped) {
                            if (restartError == null) {
                                garvedexVpnService.markConnected();
                            } else if (garvedexVpnService.everConnected) {
                                garvedexVpnService.markUnreachable();
                            } else {
                                garvedexVpnService.fail(restartError);
                            }
                        }
                        // Scheduled after any restart outcome, including a restart that threw.
                        garvedexVpnService.scheduleRetry();
                    }
                } else {
                    VpnState state2 = garvedexVpnService.state;
                    // Same rule as code 6: without a tunnel, stop only from Idle or Failed.
                    if (state2 instanceof Idle || (state2 instanceof Failed)) {
                        garvedexVpnService.stopSelf();
                        break;
                    }
                }
                break;
            default: {
                garvedexVpnService.syncLock.clear();
                // Set to -1, a value elapsedRealtime never returns.
                garvedexVpnService.lastTrafficCheck = -1L;
                Handler handler3 = garvedexVpnService.netHandler;
                if (handler3 == null) {
                    Checks.throwUninitialized("netHandler");
                    throw null;
                }
                // Posted without removing earlier posts. The start branch clears any pending run
                // before it posts code 8.
                handler3.post(garvedexVpnService.stateListener);
                break;
            }
        }
    }
}
