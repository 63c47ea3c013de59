/*
 * Tests the support chat through VpnManager: sending and retrying messages across the profile's
 * mirrors, polling replies, skipping duplicates, capping the chat, and the background reply worker
 * that posts a notification. saveProfile serves a profile whose two mirrors are the server root
 * and m2/, so answer can make one or both fail by registering a handler that returns a bare status
 * code. reply writes reply files for the server to hand out, posted counts the messages the server
 * stored, and poll forces a round to run immediately. Tests share VpnManager's static chat and
 * state, so stop and endWork clear the server and leftover work after each one.
 */
package ru.garvedex.vpn;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.DeliveryState;
import unnamed.SendResult;
import unnamed.SupportMessageView;
import unnamed.UiState;
import unnamed.VpnManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.garvedex.vpn.TestSupport.HEX;
import static ru.garvedex.vpn.TestSupport.waitFor;

/** Support messages sent and retried, replies polled (in the background with a notification). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SupportJobsTest {
    final TestSupport t;

    public SupportJobsTest() throws Exception {
        t = new TestSupport();
    }

    @After
    public void stop() throws Exception {
        t.stop();
        TestSupport.endWork();
    }

    static UiState ui() {
        return (UiState) VpnManager.state.getValue();
    }

    static List<SupportMessageView> chat() {
        return ui().chat;
    }

    static SupportMessageView last() {
        return chat().get(chat().size() - 1);
    }

    /** One round as the next one 30 s later would run it. */
    static boolean poll() {
        // Zeroing lastUpdate makes the round run now; the result is true when the round added
        // replies, as the assertions below rely on.
        VpnManager.chat.lastUpdate = 0;
        return VpnManager.pollSupportReplies();
    }

    /** Saves (with its URL) and serves a profile whose mirrors are the server's root and its m2/ folder. */
    void saveProfile() throws Exception {
        JSONObject payload = t.payload("Saved", "2025-02-01T00:00:00Z", new JSONArray()
                .put(TestSupport.location("nl", "NL", "a", TestSupport.vless(443, "a"))))
                .put("mirrors", new JSONArray().put(t.base).put(t.base + "m2/"));
        t.registerKey();
        t.serve(t.envelope(t.keys, "t1", payload.toString()));
        TestSupport.saveProfile(payload.toString());
        TestSupport.savePrefs(t.profileUrl(), System.currentTimeMillis());
    }

    void start() throws Exception {
        saveProfile();
        RuntimeEnvironment.getApplication();
        // Waits for start-up work to finish, which in the last test includes resending a message
        // left in Sending.
        TestSupport.waitForStartWork();
    }

    void reply(int id, String text) throws Exception {
        // Replies live under the token HEX as files named "<id>.json", holding id, text and a
        // timestamp.
        File folder = new File(t.data, "replies/" + HEX);
        folder.mkdirs();
        Files.write(new File(folder, id + ".json").toPath(), new JSONObject().put("id", id).put("text", text)
                .put("ts", "2025-03-01T12:00:00+03:00").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The server answers {@code code} under {@code path}, or with 0 as it does. */
    void answer(String path, int code) {
        try {
            // HttpServer.removeContext throws IllegalArgumentException when no handler is
            // registered for the path, so this clears an earlier override or does nothing.
            t.https.removeContext(path);
        } catch (IllegalArgumentException absent) {
        }
        // A code of 0 leaves the path to the server's usual handling.
        if (code != 0) {
            t.https.createContext(path, exchange -> {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(code, -1);
                exchange.close();
            });
        }
    }

    int posted() {
        String[] files = new File(t.data, "support/" + HEX).list();
        // list returns null while the folder does not exist yet, which counts as nothing posted.
        return files == null ? 0 : files.length;
    }

    @Test
    public void sendRetryAndPoll() throws Exception {
        start();
        VpnManager vpn = VpnManager.INSTANCE;
        assertEquals(SendResult.Sent, vpn.sendMessage("Первое", false));
        // The second message is sent with the log flag set.
        assertEquals(SendResult.Sent, vpn.sendMessage("С журналом", true));
        answer("/support", 503);
        answer("/m2/support", 503);
        // Both mirrors answer 503, so the send fails and the message stays last in the chat,
        // marked Failed.
        assertEquals(SendResult.Failed, vpn.sendMessage("Третье", false));
        String failed = last().id;
        assertEquals(DeliveryState.Failed, last().state);
        answer("/support", 0);
        answer("/m2/support", 0);
        // With the overrides removed, the retry updates the same message in place instead of
        // adding a new one.
        vpn.retryMessage(failed);
        assertEquals(failed, last().id);
        assertEquals(DeliveryState.Sent, last().state);
        // Only the three successful sends reached the server; the failed attempt stored nothing.
        assertEquals(3, posted());
        reply(1, "Ответ");
        assertTrue(poll());
        assertTrue(last().fromSupport);
        assertEquals("Ответ", last().text);
        assertTrue(ui().unread);
    }

    @Test
    public void repliesWorkerNotifiesAndSupportScreenClearsBadge() throws Exception {
        // No explicit start: creating the application alone runs the reply worker that posts the
        // notification.
        saveProfile();
        reply(1, "Ответ");
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        waitFor(() -> notifications.size() == 1);
        // The notification with id 2 opens the support link; opening MainActivity with that intent
        // clears unread.
        Intent open = shadowOf(notifications.getNotification(2).contentIntent).getSavedIntent();
        assertEquals("garvedex://support", open.getDataString());
        assertTrue(ui().unread);
        Robolectric.buildActivity(MainActivity.class, open).setup();
        waitFor(() -> !ui().unread);
    }

    @Test
    public void repliesAdvanceAfterSkipDuplicatesKeep300AndStopOnRefusal() throws Exception {
        // an earlier run left 299 messages, the last one still sending
        JSONArray messages = new JSONArray();
        // 299 earlier messages, m0 to m298, all Sent except the last, which is still Sending.
        for (int i = 0; i < 299; i++) {
            messages.put(new JSONObject().put("id", "m" + i).put("support", false).put("text", "m" + i).put("at", i)
                    .put("state", i == 298 ? "Sending" : "Sent").put("log", false));
        }
        // The app's files folder in Robolectric's data directory, where support.json is read at
        // start.
        File files = RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.garvedex.vpn-dataDir").resolve("files").toFile();
        files.mkdirs();
        // after 0 means no reply has been received yet under this token.
        Files.write(new File(files, "support.json").toPath(), new JSONObject().put("token", HEX + ".json").put("after", 0)
                .put("unread", false).put("messages", messages).toString().getBytes(StandardCharsets.UTF_8));
        start();
        // it counts as failed, and the start's round sent it again
        assertEquals(DeliveryState.Sent, last().state);
        // Only the resent m298 reached the server.
        assertEquals(1, posted());
        reply(1, "Первый");
        reply(2, "Второй");
        assertTrue(poll());
        // 299 messages plus 2 replies make 301, so the oldest, m0, is dropped to keep 300; afterId
        // follows the highest reply id, 2.
        assertEquals(300, chat().size());
        assertEquals("m1", chat().get(0).id);
        assertEquals("r2", last().id);
        assertEquals(2, VpnManager.chat.afterId);
        // with `after` lost the server sends both again: none is added twice
        VpnManager.chat.afterId = 0;
        // Both replies come back, but r1 and r2 are already in the chat, so nothing is added and
        // the round reports false.
        assertFalse(poll());
        assertEquals(300, chat().size());
        assertEquals(2, VpnManager.chat.afterId);
        // 429 and 403 end the round; another failure moves on to the next mirror
        reply(3, "Третий");
        for (int code : new int[] {429, 403, 500}) {
            // Only the root mirror's replies path is overridden; m2/ still answers, so after 500
            // the round moves on and picks up r3.
            answer("/support/replies", code);
            assertEquals(code == 500, poll());
        }
        // r3 appears once, even though the rounds before the 500 saw it offered.
        assertEquals("r3", last().id);
        // a new message refused with 429 is dropped
        answer("/support", 429);
        // A 429 on send gives TooOften, and the message does not enter the chat.
        assertEquals(SendResult.TooOften, VpnManager.INSTANCE.sendMessage("Часто", false));
        assertEquals("r3", last().id);
    }
}
