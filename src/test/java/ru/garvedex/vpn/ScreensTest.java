/*
 * Drives MainActivity through the Ui helper to check what single screens do: choosing a location,
 * asking for VPN consent before connecting, sending a support message, validating a direct site
 * and adding a profile from a scanned QR link. The constructor signs and serves a two-group
 * profile. open saves that same payload with a current refresh time before the activity starts, so
 * the home screen comes up with the profile loaded. The last two tests call lower-level pieces
 * directly: mapping a parent position into a lookahead node's local coordinates, and the starting
 * values of a new slot in a shared buffer.
 */
package ru.garvedex.vpn;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.Coordinator;
import unnamed.IntOffsets;
import unnamed.LookaheadNode;
import unnamed.Offsets;
import unnamed.SharedBuffer;
import unnamed.SharedFlowSlot;
import unnamed.UiState;
import unnamed.VpnManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.garvedex.vpn.TestSupport.HEX;
import static ru.garvedex.vpn.TestSupport.location;
import static ru.garvedex.vpn.TestSupport.vless;
import static ru.garvedex.vpn.TestSupport.waitFor;

/** The destinations' own jobs, driven through MainActivity with a profile the stand-in server serves. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScreensTest {
    final TestSupport t;
    final JSONObject payload;

    public ScreensTest() throws Exception {
        t = new TestSupport();
        // Two groups, nl and de, each holding one vless server.
        payload = t.payload("Saved", "2025-01-01T00:00:00Z", new JSONArray()
                .put(location("nl", "Нидерланды", "a", vless(443, "a"))).put(location("de", "Германия", "b", vless(443, "b"))));
        t.registerKey();
        t.serve(t.envelope(t.keys, "t1", payload.toString()));
    }

    @After
    public void stop() throws Exception {
        t.stop();
        TestSupport.endWork();
    }

    static UiState ui() {
        return (UiState) VpnManager.state.getValue();
    }

    Ui open(String link) throws Exception {
        TestSupport.saveProfile(payload.toString());
        // A current refresh time, so start-up does not treat the saved profile as stale.
        TestSupport.savePrefs(t.profileUrl(), System.currentTimeMillis());
        // A link passed here opens that destination, such as the support screen.
        return new Ui(link);
    }

    @Test
    public void choosingALocationSelectsItAndGoesHome() throws Exception {
        Ui ui = open(null);
        ui.click("Локация");
        ui.click("Германия");
        // Picking a group selects its id and returns home, where the location label and the chosen
        // name both show.
        assertEquals("de", ui().server);
        assertTrue(ui.shows("Локация"));
        assertTrue(ui.shows("Германия"));
    }

    @Test
    public void connectingWithoutConsentAsksForItThenStarts() throws Exception {
        // A non-null prepare result means consent is missing, so connecting first shows a prompt
        // with "Разрешить".
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.PREPARE"));
        Ui ui = open(null);
        ui.click("Подключить");
        ui.click("Разрешить");
        // The consent request must be the system PREPARE action; returning RESULT_OK for it makes
        // the app start its service with the START action.
        ShadowActivity.IntentForResult consent = shadowOf(ui.activity).getNextStartedActivityForResult();
        assertEquals("android.net.vpn.action.PREPARE", consent.intent.getAction());
        shadowOf(ui.activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        Ui.settle();
        assertTrue(ui.shows("Локация"));
        assertEquals("ru.garvedex.vpn.START", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void supportSendsOnlyWithText() throws Exception {
        Ui ui = open("garvedex://support");
        assertFalse(ui.target("Отправить").isEnabled());
        // Text of spaces only counts as empty and keeps Send disabled.
        ui.type("Сообщение", "  ");
        assertFalse(ui.target("Отправить").isEnabled());
        ui.type("Сообщение", "Не подключается");
        ui.click("Отправить");
        // A sent message appears as a file in the server's support folder for token HEX, and in
        // the chat.
        waitFor(() -> new File(t.data, "support/" + HEX).list() != null && ui.shows("Не подключается"));
        assertFalse(ui.target("Отправить").isEnabled());
    }

    @Test
    public void directSiteIsValidatedAndAdded() throws Exception {
        Ui ui = open(null);
        ui.click("Настройки");
        ui.click("Сайты напрямую");
        // A bare word without a domain part is rejected with the hint shown next.
        ui.type("example.ru", "example");
        ui.click("Добавить");
        assertTrue(ui.shows("Введите адрес сайта, например example.ru"));
        // Surrounding spaces and upper case are removed before storing, giving "example.ru".
        ui.type("example.ru", " Example.RU ");
        ui.click("Добавить");
        assertEquals("[example.ru]", ui().directSites.toString());
        assertFalse(ui.shows("Здесь пока пусто"));
    }

    @Test
    public void scannedLinkAddsTheProfile() throws Exception {
        // No profile is saved, so the welcome screen with the scan button opens.
        Ui ui = new Ui(null);
        ui.click("Сканировать QR-код");
        ShadowActivity.IntentForResult scan = shadowOf(ui.activity).getNextStartedActivityForResult();
        // Scanning goes through the ZXing SCAN intent; its result extra SCAN_RESULT carries the
        // add link.
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        shadowOf(ui.activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "garvedex://add?url=" + t.profileUrl()));
        waitFor(() -> ui.shows("Локация"));
        assertEquals("Saved", VpnManager.profile.name);
    }

    @Test
    public void lookaheadParentToLocalTakesTheGivenPosition() {
        Coordinator parent = new Coordinator();
        new LookaheadNode(parent);
        Coordinator child = new Coordinator();
        child.wrappedBy = parent;
        // The child sits at x 10, y 20 inside its parent.
        child.position = IntOffsets.pack(10, 20);
        LookaheadNode node = new LookaheadNode(child);
        node.position = child.position;
        // parentToLocal subtracts the child's position: (30, 40) minus (10, 20) gives (20, 20).
        assertEquals(Offsets.pack(20.0F, 20.0F), node.coordinates.parentToLocal(Offsets.pack(30.0F, 40.0F)));
    }

    @Test
    public void aNewSlotIsFreeAndHoldsTheHead() {
        SharedBuffer buffer = new SharedBuffer();
        buffer.head = 3L;
        // With head at 3, the new slot's pendingId starts at 3 and the buffer's minIndex follows
        // it.
        SharedFlowSlot slot = (SharedFlowSlot) buffer.allocateSlot();
        assertEquals(3L, slot.pendingId);
        assertEquals(3L, buffer.minIndex);
    }
}
