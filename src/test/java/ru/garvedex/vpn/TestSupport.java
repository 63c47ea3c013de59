package ru.garvedex.vpn;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.StandInServer;
import unnamed.ProfileSignatureVerifier;
import unnamed.TokenRegistry;
import unnamed.VpnManager;
import unnamed.WorkScheduler;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in server on a free port of this machine, a signing key the
 * test registers under its own kid, signed profile envelopes, a profile saved before the app starts.
 */
final class TestSupport {
    /**
     * File name of the served profile under p/; profileUrl() and serve() both use it, so the URL a
     * payload carries is the file the server returns.
     */
    static final String HEX = "0123456789abcdef0123456789abcdef01234567";
    static final String VLESS = "vless://11111111-1111-1111-1111-111111111111@127.0.0.1:%d?type=tcp#%s";

    final File data;
    final HttpsServer https;
    final String base;
    final KeyPair keys;

    TestSupport() throws Exception {
        // A fresh directory per instance, so profiles served by one test never reach another.
        data = Files.createTempDirectory("server-data").toFile();
        // p/ must exist before serve() writes into it, since Files.write does not create parent
        // directories.
        new File(data, "p").mkdirs();
        // Port 0 lets the system pick a free port; base reads the one actually bound.
        https = StandInServer.start(0, data);
        // base ends with "/" so paths append directly, e.g. base + "p/..." or base +
        // "apk/app.apk".
        base = "https://127.0.0.1:" + https.getAddress().getPort() + "/";
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // A P-256 key, the curve that SHA256withECDSA in envelope() and the "ES256" alg label go
        // with.
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        keys = generator.generateKeyPair();
    }

    /** The test's own key, as a test may register one (no key for k1 exists anywhere). */
    void registerKey() {
        // publicKeys is a static map, so the key stays registered under "t1" for as long as that
        // map lives.
        ProfileSignatureVerifier.publicKeys.put("t1", keys.getPublic());
    }

    void stop() {
        https.stop(0);
    }

    String profileUrl() {
        return base + "p/" + HEX + ".json";
    }

    /** A profile payload: groups given as id, title, then server id / link pairs. */
    JSONObject payload(String name, String updated, JSONArray locations) throws Exception {
        // mirrors lists only this server's base, so every fetch the profile leads to stays on this
        // machine.
        return new JSONObject().put("v", 1).put("name", name).put("profile_url", profileUrl()).put("updated", updated)
                .put("expires", "2030-01-01T00:00:00Z").put("mirrors", new JSONArray().put(base)).put("locations", locations);
    }

    static JSONObject location(String id, String title, String... servers) throws Exception {
        JSONArray list = new JSONArray();
        // Entries are taken in pairs: ("a", linkA, "b", linkB) gives two servers. An odd count
        // throws on servers[i + 1].
        for (int i = 0; i < servers.length; i += 2) {
            list.put(new JSONObject().put("id", servers[i]).put("link", servers[i + 1]));
        }
        return new JSONObject().put("id", id).put("title", title).put("servers", list);
    }

    static String vless(int port, String name) {
        return String.format(VLESS, port, name);
    }

    /**
     * Signer and kid are separate so a test can sign with a key under a kid that was never
     * registered.
     */
    String envelope(KeyPair signer, String kid, String payload) throws Exception {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signer.getPrivate());
        // The signature covers these exact UTF-8 bytes, and the same bytes are Base64-encoded as
        // the payload, so a verifier must check the decoded bytes, not a re-serialised JSON.
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        signature.update(bytes);
        return new JSONObject().put("signed", new JSONObject().put("alg", "ES256").put("kid", kid)
                .put("payload", Base64.getEncoder().encodeToString(bytes))
                .put("sig", Base64.getEncoder().encodeToString(signature.sign()))).toString();
    }

    /** Puts the signed profile where the server serves it. */
    void serve(String envelope) throws Exception {
        // Overwrites the file, so a later call replaces what the server hands out on the next
        // fetch.
        Files.write(new File(data, "p/" + HEX + ".json").toPath(), envelope.getBytes(StandardCharsets.UTF_8));
    }

    /** Saves profile.json as an earlier run left it; the test class must load the app lazily. */
    static void saveProfile(String json) throws Exception {
        // The app's files directory as Robolectric lays out this package's data dir. The write
        // only counts if it happens before the application loads.
        File files = RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.garvedex.vpn-dataDir").resolve("files").toFile();
        files.mkdirs();
        Files.write(new File(files, "profile.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Saves the settings an earlier run left beside its profile: where it came from, when it was refreshed. */
    static void savePrefs(String profileUrl, long refreshedAt) throws Exception {
        // SharedPreferences reads shared_prefs/garvedex.xml at first use. profileUrl goes in
        // unescaped, so it must not contain &, < or quotes.
        File prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.garvedex.vpn-dataDir").resolve("shared_prefs").toFile();
        prefs.mkdirs();
        Files.write(new File(prefs, "garvedex.xml").toPath(), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map>"
                + "<string name=\"profile_url\">" + profileUrl + "</string><long name=\"refreshed_at\" value=\"" + refreshedAt
                + "\" /></map>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Waits until the work a start with a saved profile and its URL runs at once has ended: the
     * refresh worker (it logs when done), then the replies worker (its poll stamps the chat).
     */
    static void waitForStartWork() throws Exception {
        // All three must hold at once: the chat was stamped, the refresh log line appeared, and no
        // work token is left registered.
        waitFor(() -> VpnManager.chat.lastUpdate != 0
                && ShadowLog.getLogsForTag("GarvedexVpn").stream().anyMatch(log -> log.msg.startsWith("фоновое обновление"))
                && ((TokenRegistry) WorkScheduler.of(VpnManager.app).tokens.primary).tokens.isEmpty());
    }

    /** After a test (its server stopped): lets running work fail and end, drops the rest, as the process's end would. */
    static void endWork() throws Exception {
        // app is null when the test never loaded the application, so there is nothing to wait for.
        waitFor(() -> VpnManager.app == null || ((TokenRegistry) WorkScheduler.of(VpnManager.app).tokens.primary).tokens.isEmpty());
        // A ContextWrapper over null would throw on getApplicationContext(), so the wrapper
        // returns itself instead.
        WorkScheduler.of(new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        });
    }

    /** Runs the main looper and waits, up to 30 s (a loaded machine), until {@code done}. */
    static void waitFor(BooleanSupplier done) throws Exception {
        // 600 rounds of 50 ms is 30 s. The looper runs before each check because the work posts
        // its results to the main thread.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more after the loop, so a condition met on the last round is not reported
        // as a timeout.
        assertTrue("timed out", done.getAsBoolean());
    }
}
