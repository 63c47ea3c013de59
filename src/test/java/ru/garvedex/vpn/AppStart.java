package ru.garvedex.vpn;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric as the host (README): creates GarvedexApp and MainActivity as
 * Android does, with an optional saved profile and launch link, runs the main looper, then writes
 * target/screen.png and prints the visible views' text, the package installer's sessions, the
 * activities the app started outside its own and the toasts it showed. Options (system properties):
 * start.profile (a profile.json to save first), start.prefs (the app's settings file garvedex.xml
 * as an earlier run left it), start.link (a garvedex:// link to open with),
 * start.click (texts to click in turn, separated by '|'), start.type (text typed into the first field),
 * start.vpn=allow (the VPN consent was given on an earlier run; the device's network and tunnel are there),
 * start.scan (the text the scanner app hands back when the app asks it for a scan),
 * start.install=allow (installs from this app were allowed on an earlier run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowVpnBuilder.class, AppStart.ShadowInstallSession.class})
public class AppStart {
    private static ServiceController<GarvedexVpnService> service;
    private static Activity activity;

    @Test
    public void start() throws Exception {
        // An empty property, the default, skips this step; the same holds for every option below.
        String profile = System.getProperty("start.profile", "");
        if (!profile.isEmpty()) {
            // The app is created lazily, on first use below, so it finds the profile saved as a
            // previous run would have left it in its files folder.
            File files = RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.garvedex.vpn-dataDir").resolve("files").toFile();
            files.mkdirs();
            // Without REPLACE_EXISTING, Files.copy throws if profile.json is already there.
            Files.copy(new File(profile).toPath(), new File(files, "profile.json").toPath());
        }
        String prefs = System.getProperty("start.prefs", "");
        if (!prefs.isEmpty()) {
            // Placed in the app's shared_prefs folder before the lazily created app first reads
            // its settings.
            File folder = RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.garvedex.vpn-dataDir").resolve("shared_prefs").toFile();
            folder.mkdirs();
            Files.copy(new File(prefs).toPath(), new File(folder, "garvedex.xml").toPath());
        }
        // Set before the activity starts, so the app's first VPN check already finds the consent.
        if (System.getProperty("start.vpn", "").equals("allow")) {
            allowVpn();
        }
        if (System.getProperty("start.install", "").equals("allow")) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        }
        String link = System.getProperty("start.link", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (!link.isEmpty()) {
            // The explicit component with ACTION_VIEW and data delivers the link to MainActivity
            // as an opened link.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class);
        }
        // setup() runs create, start and resume before anything is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        settle();
        String typed = System.getProperty("start.type", "");
        if (!typed.isEmpty()) {
            List<EditText> fields = new ArrayList<>();
            find(activity.getWindow().getDecorView(), EditText.class, null, fields);
            // If no field is visible, the typed text is dropped without notice.
            if (!fields.isEmpty()) {
                EditText field = fields.get(0);
                field.setText(typed);
                settle();
            }
        }
        // split takes a regex, so the bar is escaped. An unset property yields one empty string,
        // which the loop skips.
        for (String text : System.getProperty("start.click", "").split("\\|")) {
            if (text.isEmpty()) {
                continue;
            }
            View view = target(activity.getWindow().getDecorView(), text);
            // Enabled is checked on the ancestor that holds the listener, since that is the view
            // that gets clicked.
            boolean enabled = view != null && clickable(view).isEnabled();
            System.out.println("click «" + text + "»: " + (view == null ? "not found" : enabled ? "ok" : "disabled"));
            if (enabled) {
                clickable(view).performClick();
                settle();
            }
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        System.out.println("=== visible views ===\n" + out + "=== end ===");
        for (ShadowInstallSession session : ShadowInstallSession.opened) {
            System.out.println("package installer session: " + session.size + " bytes, " + (session.committed ? "committed" : "not committed"));
        }
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Implicit intents have no component and count as outside the app.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) {
                started.add(0, "started: " + next.getAction()); // the latest comes first
            }
        }
        started.forEach(System.out::println);
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The toast text is read from the shadow's field by reflection.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        // createBitmap rejects zero sizes, so a view not yet laid out still gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working folder; target must already exist, or the stream
        // throws.
        File png = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * Runs the main looper for about 3 s of real time, so background work (fetches, workers) lands
     * too, and hands the intents the app started to its VPN service, as Android does; with start.scan,
     * the scanner app answers the scans the app asks for.
     */
    private static void settle() throws InterruptedException {
        // 60 rounds of 50 ms looper time plus a 50 ms sleep: 3 s on the looper clock, and about 3
        // s of real time for other threads.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                // A new service is built only when none exists or it stopped itself; otherwise
                // commands reach the running one.
                if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
                    service = Robolectric.buildService(GarvedexVpnService.class, intent).create();
                }
                // The round number serves as the start id.
                service.withIntent(intent).startCommand(0, i);
            }
            String scanned = System.getProperty("start.scan", "");
            // Every pending start-for-result is consumed; requests that do not ask for a scan go
            // unanswered.
            for (ShadowActivity.IntentForResult asked; !scanned.isEmpty() && activity != null
                    && (asked = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if ("com.google.zxing.client.android.SCAN".equals(asked.intent.getAction())) {
                    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", scanned));
                }
            }
            Thread.sleep(50);
        }
    }

    /**
     * The device's part of a VPN: the consent was given on an earlier run, the active network is a
     * Wi-Fi with internet, and while the service has its tunnel, web traffic (http, https) goes into
     * it, here Xray's socks inbound; other connections, such as the app's own sockets, go direct.
     */
    private static void allowVpn() {
        // A null result makes VpnService.prepare return null, which means consent was already
        // given.
        ShadowVpnService.setPrepareResult(null);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Read for each connection, so routing follows whether the tunnel is up at that
                // moment.
                boolean tunnel = service != null && service.get().tunFd != null;
                // Both http and https start with "http". 10808 has to match the socks inbound the
                // service configures.
                return List.of(tunnel && uri.getScheme().startsWith("http")
                        ? new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 10808)) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        Authenticator.setDefault(new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                // The user name is fixed; the password is read from the running service each time
                // credentials are asked for.
                return new PasswordAuthentication("garvedex", service.get().proxyAuth.password.toCharArray());
            }
        });
    }

    private static View clickable(View view) {
        View current = view;
        // Walks up to the nearest ancestor with a click listener, falling back to the view itself.
        while (current != null && !current.hasOnClickListeners()) {
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return current != null ? current : view;
    }

    /**
     * The view a finger would press for {@code text}: first one whose text (or description) equals it
     * and that can be clicked, then one that can be clicked and contains it, then any that contains it.
     */
    private static View target(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, View.class, text, found);
        View best = null;
        int bestRank = Integer.MAX_VALUE;
        for (View view : found) {
            // Rank 0 is an exact, clickable match, 1 a clickable one that contains the text, 2
            // exact only, 3 contains only. The strict < keeps the first view found on ties.
            int rank = (shown(view).toString().equals(text) ? 0 : 1) + (clickable(view).hasOnClickListeners() ? 0 : 2);
            if (rank < bestRank) {
                best = view;
                bestRank = rank;
            }
        }
        return best;
    }

    private static CharSequence shown(View view) {
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // Empty rather than null, so equals and contains can always be called.
        return shown != null ? shown : "";
    }

    /** The visible views of {@code type} whose text contains {@code text} (all, if it is null), in order. */
    private static <T extends View> void find(View view, Class<T> type, String text, List<T> found) {
        // A hidden view hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first, pre-order: parents come before their children, and children keep their
        // order.
        if (type.isInstance(view) && (text == null || shown(view).toString().contains(text))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), type, text, found);
            }
        }
    }

    /**
     * What the app hands the package installer: the bytes written into a session, and whether it was
     * committed. A commit is answered as a device's installer answers an app: the user must confirm.
     */
    @Implements(PackageInstaller.Session.class)
    public static class ShadowInstallSession extends ShadowPackageInstaller.ShadowSession {
        static final List<ShadowInstallSession> opened = new ArrayList<>();
        long size;
        boolean committed;

        @Implementation
        @Override
        protected OutputStream openWrite(String name, long offset, long length) throws IOException {
            OutputStream stream = super.openWrite(name, offset, length);
            // Each openWrite adds the session again, so two writes list it twice.
            opened.add(this);
            return new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    stream.write(b);
                    // OutputStream's array write calls write(int) for each byte, so size counts
                    // every byte.
                    size++;
                }

                @Override
                public void close() throws IOException {
                    stream.close();
                }
            };
        }

        @Implementation
        @Override
        protected void commit(IntentSender statusReceiver) {
            // The commit is answered at once with pending-user-action and a confirm intent; the
            // receiver runs when the looper next settles.
            committed = true;
            Intent answer = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                    .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
            try {
                statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0, answer, null, null);
            } catch (IntentSender.SendIntentException e) {
                // Rethrown unchecked, so a failed send fails the run.
                throw new IllegalStateException(e);
            }
        }
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        // CompoundButton and EditText both extend TextView, so they must be tested before it.
        if (view instanceof CompoundButton) {
            line = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((TextView) view).getText();
        } else if (view instanceof EditText) {
            line = "[field: " + ((EditText) view).getText() + "]";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view.getContentDescription() != null) {
            line = "(" + view.getContentDescription() + ")";
        }
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append(view.hasOnClickListeners() ? "  <click>" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children indent one level deeper only under a view that printed a line.
                describe(group.getChildAt(i), depth + (line != null ? 1 : 0), out);
            }
        }
    }
}
