/*
 * Checks how VpnManager obtains and keeps a signed profile: it loads the saved copy at start, adds
 * a profile from a link intent or from text containing its URL, refreshes it through mirrors when
 * an activity opens, and marks it revoked on 404. A TestSupport instance runs an HTTPS server that
 * serves envelopes signed with its keys. Tests save the profile and prefs before first touching
 * the application, because with lazy loading that first access is what starts the app's start-up
 * work. That work runs in the background, so results are awaited with waitFor, and stop plus
 * endWork shut the server and leftover work down after each test.
 */
package ru.garvedex.vpn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.net.ServerSocket;
import java.security.KeyPairGenerator;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import unnamed.Location;
import unnamed.ProfileAccess;
import unnamed.UiState;
import unnamed.VpnManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.garvedex.vpn.TestSupport.location;
import static ru.garvedex.vpn.TestSupport.vless;
import static ru.garvedex.vpn.TestSupport.waitFor;

/** The saved profile at start, adding from a link or text, refresh on open and in the background, 404. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileJobsTest {
    final TestSupport t;
    /**
     * One group nl with a single vless server a; every profile signed by this class uses it.
     */
    final JSONArray groups = new JSONArray();

    public ProfileJobsTest() throws Exception {
        t = new TestSupport();
        groups.put(location("nl", "NL", "a", vless(443, "a")));
    }

    @After
    public void stop() throws Exception {
        t.stop();
        TestSupport.endWork();
    }

    static UiState ui() {
        return (UiState) VpnManager.state.getValue();
    }

    static SharedPreferences prefs() {
        // Prefs live behind store.secondary; the saved profile file is store.primary, checked by
        // the tests below.
        return (SharedPreferences) VpnManager.store.secondary;
    }

    /** A mirror base where nothing answers. */
    static String deadBase() throws Exception {
        // Binding port 0 picks a free port, and closing the socket before returning leaves nothing
        // listening there, so requests to this base fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "https://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    String signed(String name, String updated, String... mirrors) throws Exception {
        // Signs with the registered test keys under kid "t1", adding the given mirror bases to the
        // payload.
        return t.envelope(t.keys, "t1", t.payload(name, updated, groups).put("mirrors", new JSONArray(mirrors)).toString());
    }

    @Test
    public void startLoadsSavedProfileWithoutBrokenLinks() throws Exception {
        VpnManager.fetching = false; // as in a new process
        TestSupport.saveProfile(t.payload("Saved", "2025-01-01T00:00:00Z", new JSONArray()
                .put(location("nl", "NL", "a", vless(443, "a"), "x", "vless://broken"))
                .put(location("de", "DE", "b", "vless://broken"))).toString());
        RuntimeEnvironment.getApplication();
        // Only nl survives: its broken server x is dropped, and de is dropped entirely because
        // none of its servers is valid, leaving one group with server a.
        waitFor(() -> ui().groups.size() == 1);
        Location nl = VpnManager.profile.groups.get(0);
        assertEquals("nl", nl.id);
        assertEquals(1, nl.servers.size());
        assertEquals("a", nl.servers.get(0).id);
        assertEquals(ProfileAccess.Ok, ui().access);
    }

    @Test
    public void addLinkOpensInMainActivity() throws Exception {
        t.registerKey();
        t.serve(signed("Added", "2025-02-01T00:00:00Z", t.base));
        // The explicit component makes the add link open in MainActivity; setup runs the activity
        // through create, start and resume.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("garvedex://add?url=" + t.profileUrl()),
                RuntimeEnvironment.getApplication(), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, link).setup();
        waitFor(() -> ui().hasProfile);
        assertEquals("Added", VpnManager.profile.name);
        // A successful add stores both the profile URL in prefs and the profile file on disk.
        assertEquals(t.profileUrl(), prefs().getString("profile_url", null));
        assertTrue(((File) VpnManager.store.primary).exists());
        assertEquals(ProfileAccess.Ok, ui().access);
    }

    @Test
    public void addRefusesUnverifiedProfilesAndTextWithoutLink() throws Exception {
        RuntimeEnvironment.getApplication();
        t.registerKey();
        // A fresh P-256 EC key that the app has never been told about.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        String payload = t.payload("Added", "2025-02-01T00:00:00Z", groups).toString();
        String text = "Ваш профиль: " + t.profileUrl() + " - добавьте его";
        // addProfile returns an error message on failure and null on success, as the later call
        // shows.
        assertEquals("нет ссылки на профиль", VpnManager.addProfile("здесь ссылки нет"));
        // a key the app does not know, then a signature by another key under the test's kid
        for (String kid : new String[] {"k9", "t1"}) {
            // Both envelopes must be refused with an error, and nothing may be saved or loaded
            // from either.
            t.serve(t.envelope(generator.generateKeyPair(), kid, payload));
            assertNotNull(VpnManager.addProfile(text));
        }
        assertNull(VpnManager.profile);
        assertFalse(((File) VpnManager.store.primary).exists());
        // Signed by the registered test keys under the same kid, so this one is accepted.
        t.serve(t.envelope(t.keys, "t1", payload));
        assertNull(VpnManager.addProfile(text));
        assertEquals("Added", VpnManager.profile.name);
    }

    @Test
    public void refreshKeepsNewerSavedProfileThenUpdatesOnOpenThroughMirrors() throws Exception {
        t.registerKey();
        String dead = deadBase();
        // The saved copy is dated February, newer than the January one served next, and lists the
        // dead base before the live one.
        TestSupport.saveProfile(t.payload("Saved", "2025-02-01T00:00:00Z", groups)
                .put("mirrors", new JSONArray().put(dead).put(t.base)).toString());
        // the saved URL's host is gone: only the mirrors answer
        TestSupport.savePrefs(dead + "p/" + TestSupport.HEX + ".json", 1);
        // Only the live mirror can deliver this older profile; the saved newer one must stay in
        // use.
        t.serve(signed("Older", "2025-01-01T00:00:00Z", dead, t.base));
        RuntimeEnvironment.getApplication();
        // Waits for the start-up refresh to log its outcome before the profile is checked.
        waitFor(() -> ShadowLog.getLogsForTag("GarvedexVpn").stream().anyMatch(log -> log.msg.endsWith("профиля: Failed")));
        assertEquals("Saved", VpnManager.profile.name);
        assertEquals(ProfileAccess.Ok, ui().access);
        // A March profile is now served; opening MainActivity triggers a refresh that must pick it
        // up through the mirrors.
        t.serve(signed("Refreshed", "2025-03-01T00:00:00Z", dead, t.base));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "Refreshed".equals(VpnManager.profile.name) && ui().info.name.equals("Refreshed"));
        // refreshed_at was saved as 1, so any larger value shows the refresh recorded a new time.
        assertTrue(prefs().getLong("refreshed_at", 0) > 1);
    }

    @Test
    public void backgroundRefreshRevokesOn404() throws Exception {
        TestSupport.saveProfile(t.payload("Saved", "2025-02-01T00:00:00Z", groups)
                .put("mirrors", new JSONArray().put(deadBase()).put(t.base)).toString());
        // No key is registered and nothing is served, so the profile URL answers 404 even though
        // the saved refresh time is current; revocation must then persist in prefs.
        TestSupport.savePrefs(t.profileUrl(), System.currentTimeMillis());
        RuntimeEnvironment.getApplication();
        waitFor(() -> ui().access == ProfileAccess.Revoked);
        assertTrue(prefs().getBoolean("revoked", false));
    }
}
