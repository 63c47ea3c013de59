/*
 * Checks that an update offered by the profile reaches the package installer only when the offer
 * is valid and installs are allowed. Each test saves a profile before the lazily loaded app
 * starts, calls installUpdate, and then watches UpdateInstaller.busy, the installer's sessions and
 * the toasts. The constructor places the update bytes where the profile's url points. The After
 * step stops the server first and only then lets leftover work end, so work still running fails
 * instead of finding a live server.
 */
package ru.garvedex.vpn;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.RefreshOutcome;
import unnamed.UiState;
import unnamed.UpdateInstaller;
import unnamed.VpnManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.garvedex.vpn.TestSupport.waitFor;

/** The update the profile offers, downloaded, checked and committed to the package installer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateJobsTest {
    /**
     * The served update file. The first test's profile carries the sha256 of exactly these bytes,
     * so its download matches.
     */
    static final byte[] APK = "an update's bytes".getBytes(StandardCharsets.UTF_8);
    /**
     * Resource id of the update-failed message. It is only used through app.getString and compared
     * with the latest toast text.
     */
    static final int UPDATE_FAILED = 2131689773;
    final TestSupport t;

    public UpdateJobsTest() throws Exception {
        t = new TestSupport();
        // The server serves files from its data directory, as serve does for p/, so base +
        // "apk/app.apk" in the payload reaches this file.
        new File(t.data, "apk").mkdirs();
        Files.write(new File(t.data, "apk/app.apk").toPath(), APK);
    }

    @After
    public void stop() throws Exception {
        t.stop();
        TestSupport.endWork();
    }

    static UiState ui() {
        return (UiState) VpnManager.state.getValue();
    }

    static String sha256(byte[] bytes) throws Exception {
        // BigInteger with signum 1 reads the digest as unsigned, and %064x keeps leading zeros. A
        // digest starting with a zero byte would otherwise print only 62 digits.
        return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One location nl with one server, plus an android block. Its hash is taken from apk, which
     * need not be the bytes actually served.
     */
    JSONObject payload(String updated, int versionCode, byte[] apk) throws Exception {
        return t.payload("Saved", updated, new JSONArray().put(TestSupport.location("nl", "NL", "a", TestSupport.vless(443, "a"))))
                .put("android", new JSONObject().put("version", "0.6.0").put("versionCode", versionCode)
                        .put("url", t.base + "apk/app.apk").put("sha256", sha256(apk)));
    }

    void send(PendingIntent status, int code, Intent extras) throws Exception {
        // EXTRA_STATUS is added to the given extras before sending. Idling lets the receiver run
        // on the main looper.
        status.send(RuntimeEnvironment.getApplication(), 0, extras.putExtra(PackageInstaller.EXTRA_STATUS, code));
        idle();
    }

    @Test
    public void installsOfferedUpdateOnceAllowed() throws Exception {
        TestSupport.saveProfile(payload("2025-02-01T00:00:00Z", 12, APK).toString());
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // A non-null updateUrl shows that versionCode 12 in the saved profile is offered.
        assertEquals(t.base + "apk/app.apk", ui().updateUrl);
        // Drains the activities started so far, so the next read sees only what installUpdate
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        VpnManager.INSTANCE.installUpdate();
        // Without permission to install packages, the app opens the unknown-sources settings
        // instead of downloading.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(app).getNextStartedActivity().getAction());
        // back from the settings with the permission given
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Resuming after the settings screen is what lets the install go on. The wait then needs
        // the download to end with exactly one session.
        activity.pause().resume();
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        waitFor(() -> !UpdateInstaller.busy.get() && installer.getAllSessions().size() == 1);
        // the statuses the committed session reports to UpdateReceiver
        PendingIntent status = PendingIntent.getBroadcast(app, 3, new Intent(app, UpdateReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // On pending user action, the receiver starts the confirmation intent carried in
        // EXTRA_INTENT.
        send(status, PackageInstaller.STATUS_PENDING_USER_ACTION, new Intent().putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals(confirm.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        int toasts = ShadowToast.shownToastCount();
        // Success shows no toast. Failure shows exactly one, with the update-failed text.
        send(status, PackageInstaller.STATUS_SUCCESS, new Intent());
        assertEquals(toasts, ShadowToast.shownToastCount());
        send(status, PackageInstaller.STATUS_FAILURE, new Intent());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(app.getString(UPDATE_FAILED), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateNeedsCodeAbove11AndMatchingSha256() throws Exception {
        // Code 11 is not above 11, so nothing is offered. The same payload is served signed and
        // the prefs point at it, so the start-time refresh changes nothing.
        String saved = payload("2025-02-01T00:00:00Z", 11, APK).toString();
        t.registerKey();
        t.serve(t.envelope(t.keys, "t1", saved));
        TestSupport.saveProfile(saved);
        TestSupport.savePrefs(t.profileUrl(), System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        // Waiting for the start work keeps its refresh and poll from racing the checks below.
        TestSupport.waitForStartWork();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertNull(ui().updateUrl);
        // With no offer, installUpdate neither marks the installer busy nor shows a toast.
        VpnManager.INSTANCE.installUpdate();
        idle();
        assertFalse(UpdateInstaller.busy.get());
        assertEquals(0, ShadowToast.shownToastCount());
        // a newer profile offers 12, with another file's hash
        t.serve(t.envelope(t.keys, "t1", payload("2025-03-01T00:00:00Z", 12, "other".getBytes(StandardCharsets.UTF_8)).toString()));
        // The newer signed envelope yields Updated, and code 12 now sets updateUrl.
        assertEquals(RefreshOutcome.Updated, VpnManager.refreshProfile());
        assertNotNull(ui().updateUrl);
        VpnManager.INSTANCE.installUpdate();
        // The downloaded bytes do not match the hash of "other", so the install fails. It shows
        // the toast, leaves no session and deletes the cached update.apk.
        waitFor(() -> !UpdateInstaller.busy.get());
        idle();
        assertEquals(app.getString(UPDATE_FAILED), ShadowToast.getTextOfLatestToast());
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        assertFalse(new File(app.getCacheDir(), "update.apk").exists());
    }
}
