/*
 * Downloads the offered APK into the cache folder, compares its SHA-256 with the offered hash, and
 * streams it into a full-install PackageInstaller session. The result arrives later as a broadcast
 * to UpdateReceiver. Failures are logged and reported with a toast. The busy flag is cleared when
 * install ends but is never set in this class.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.garvedex.vpn.UpdateReceiver;
import ru.garvedex.vpn.R;

/**
 * Installs the update the profile offers (also named Updater): downloads the APK, checks its
 * sha256 and commits a PackageInstaller session whose status goes to UpdateReceiver.
 */
public final class UpdateInstaller {
    /** The user was sent to the install-unknown-apps setting; MainActivity.onResume resumes. */
    public static volatile boolean waitingForPermission;

    /** Set while one download and install runs. */
    public static final AtomicBoolean busy = new AtomicBoolean(false);

    private UpdateInstaller() {
    }

    public static void showMessage(Context context, int resId) {
        Context app = context.getApplicationContext();
        // Posting to the main looper lets callers on any thread show a toast. The posted toast
        // holds the application context rather than the caller's.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, resId, Toast.LENGTH_LONG).show());
    }

    public static void showError(Context context, int resId) {
        showMessage(context, resId);
    }

    /** Runs off the main thread; clears busy when done. */
    public static void install(Context context, AndroidUpdate update, SettingsHolder client) {
        try {
            File apk = new File(context.getCacheDir(), "update.apk");
            WebUrl url = UrlKit.parseOrNull(update.url);
            // A null error means success. A URL that does not parse skips the download entirely.
            String error = url == null ? "плохая ссылка" : client.downloadFile(url, apk);
            // The comparison is case-sensitive against the lowercase hex from sha256, so an
            // offered hash in uppercase never matches.
            if (error == null && !update.sha256.equals(sha256(apk))) {
                error = "sha256 не совпал";
            }
            if (error != null) {
                Log.w("GarvedexUpdate", "обновление " + update.version + ": " + error);
                apk.delete();
                showError(context, R.string.update_failed);
                // Returning here still runs the finally block, so busy is cleared on this path
                // too.
                return;
            }
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params =
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // The session is told the exact file length, and openWrite below is given the same
            // length.
            params.setSize(apk.length());
            int sessionId = installer.createSession(params);
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                try (InputStream in = new FileInputStream(apk);
                        OutputStream out = session.openWrite("update.apk", 0, apk.length())) {
                    byte[] buffer = new byte[65536];
                    for (int read; (read = in.read(buffer)) >= 0; ) {
                        out.write(buffer, 0, read);
                    }
                    // fsync flushes the written bytes to storage before the stream closes and the
                    // session is committed.
                    session.fsync(out);
                }
                Intent status = new Intent(context, UpdateReceiver.class);
                // FLAG_MUTABLE lets the installer add its status extras to the intent.
                // FLAG_UPDATE_CURRENT reuses the pending intent with request code 3 and replaces
                // its extras.
                PendingIntent pending = PendingIntent.getBroadcast(context, 3, status,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                session.commit(pending.getIntentSender());
            }
            // Once committed, the session holds its own copy of the bytes, so the cached file can
            // be removed.
            apk.delete();
        } catch (Throwable t) {
            Log.w("GarvedexUpdate", "обновление не установлено: " + t);
            showError(context, R.string.update_failed);
        } finally {
            // busy is cleared on every path, including a thrown error.
            busy.set(false);
        }
    }

    /** Lowercase hex sha256 of the file. */
    public static String sha256(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            for (int read; (read = in.read(buffer)) >= 0; ) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        // %02x writes each byte as two lowercase digits, treating negative bytes as unsigned. For
        // example, 10 becomes "0a" and -1 becomes "ff", giving 64 characters in all.
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
