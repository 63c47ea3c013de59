/*
 * Checks which screen the app opens on, given what an earlier run saved and which link starts
 * MainActivity. Each test writes files and prefs first and only then creates the application,
 * directly or through Ui, so start-up reads that state. saveProfile writes a two-group profile
 * with its refresh time and can also serve it signed, so a test chooses between a profile the
 * server still has and one it no longer answers for.
 */
package ru.garvedex.vpn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.VpnManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.garvedex.vpn.TestSupport.location;
import static ru.garvedex.vpn.TestSupport.vless;
import static ru.garvedex.vpn.TestSupport.waitFor;

/** The app opens as Android opens it (GarvedexApp, then MainActivity) on the screen its profile and link call for. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
    final TestSupport t;

    public StartTest() throws Exception {
        t = new TestSupport();
    }

    @After
    public void stop() throws Exception {
        t.stop();
        TestSupport.endWork();
    }

    /** Saves a profile of two groups as an earlier run left it, refreshed {@code refreshedAt}; the server serves it if {@code served}. */
    void saveProfile(long refreshedAt, boolean served) throws Exception {
        JSONObject payload = t.payload("Saved", "2025-01-01T00:00:00Z", new JSONArray()
                .put(location("nl", "Нидерланды", "a", vless(443, "a"))).put(location("de", "Германия", "b", vless(443, "b"))));
        if (served) {
            t.registerKey();
            t.serve(t.envelope(t.keys, "t1", payload.toString()));
        }
        TestSupport.saveProfile(payload.toString());
        // The revoked test passes 0 here with nothing served, which leads to the "Доступ закрыт"
        // screen.
        TestSupport.savePrefs(t.profileUrl(), refreshedAt);
    }

    @Test
    public void welcomeWithoutProfileAsksForNotifications() {
        Ui ui = new Ui(null);
        assertTrue(ui.shows("Добро пожаловать"));
        // Without a profile the app opens on the welcome screen and requests only
        // POST_NOTIFICATIONS.
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                shadowOf(ui.activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void homeWithSavedProfileShowsItsLocation() throws Exception {
        saveProfile(System.currentTimeMillis(), true);
        // The application is created first so the selection applies to the loaded profile.
        RuntimeEnvironment.getApplication();
        VpnManager.INSTANCE.selectServer("de");
        Ui ui = new Ui(null);
        assertTrue(ui.shows("Локация"));
        assertTrue(ui.shows("Германия"));
        assertFalse(ui.shows("Добро пожаловать"));
    }

    @Test
    public void revokedWhenTheServerNoLongerHasTheProfile() throws Exception {
        saveProfile(0, false);
        Ui ui = new Ui(null);
        // The revoked verdict comes from a background request, so the screen is awaited rather
        // than checked at once.
        waitFor(() -> ui.shows("Доступ закрыт"));
        assertFalse(ui.shows("Локация"));
    }

    @Test
    public void supportLinkOpensSupport() throws Exception {
        saveProfile(System.currentTimeMillis(), true);
        Ui ui = new Ui("garvedex://support");
        assertTrue(ui.shows("Сообщение"));
        // Back from support lands on the screen that lists "Сайты напрямую".
        ui.activity.onBackPressed();
        Ui.settle();
        assertTrue(ui.shows("Сайты напрямую"));
    }

    @Test
    public void expiredProfileShowsAsExpired() throws Exception {
        // Exactly one day ago, so the profile has already expired.
        long expired = System.currentTimeMillis() - 86_400_000L;
        // expires is an ISO-8601 instant; no prefs are saved here, only the profile file.
        JSONObject payload = t.payload("Saved", "2025-01-01T00:00:00Z", new JSONArray().put(location("nl", "Нидерланды", "a", vless(443, "a"))))
                .put("expires", java.time.Instant.ofEpochMilli(expired).toString());
        TestSupport.saveProfile(payload.toString());
        Ui ui = new Ui(null);
        ui.click("Настройки");
        // Uses the device's own short date format so the expected text matches the app's.
        String date = android.text.format.DateFormat.getDateFormat(ui.activity).format(new java.util.Date(expired));
        // The expiry text must show both in settings and on the profile screen.
        assertTrue(ui.shows("Срок действия истёк " + date));
        ui.click("Профиль");
        assertTrue(ui.shows("Срок действия истёк " + date));
    }

    @Test
    public void addLinkWithBadUrlShowsTheError() throws Exception {
        Ui ui = new Ui("garvedex://add?url=http://127.0.0.1:1/p.json");
        // Waits until the profile check ends, then expects the error on the welcome screen and no
        // profile loaded.
        waitFor(() -> !ui.shows("Проверяем профиль…"));
        assertTrue(ui.shows("нет ссылки на профиль"));
        assertTrue(ui.shows("Добро пожаловать"));
        assertNull(VpnManager.profile);
    }
}
