/*
 * Receives status callbacks from PackageInstaller for a self-update. On success it only logs. When
 * the installer needs the user, it launches the system confirmation screen. On other statuses it
 * logs the status and message and shows an error through UpdateInstaller, unless the user aborted.
 */
package ru.garvedex.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import unnamed.Api33Intents;
import unnamed.UpdateInstaller;

public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context ctx, final Intent intent) {
        // A missing status extra defaults to 1, which is PackageInstaller.STATUS_FAILURE, so it
        // lands in the failure branch.
        final int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        switch (status) {
            // 0 is PackageInstaller.STATUS_SUCCESS.
            case 0 -> {
                Log.i("GarvedexUpdate", "установлено");
            }
            case PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // Позвать установщик — предусмотренный этап.
                final Intent consent = Build.VERSION.SDK_INT >= 33 ?
                    (Intent) Api33Intents.getIntentExtra(intent) :
                    (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // A receiver context is not an activity, so the confirmation intent needs
                // FLAG_ACTIVITY_NEW_TASK to start.
                if (consent != null) ctx.startActivity(consent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            default -> {
                final String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                Log.w("GarvedexUpdate", "установка: " + status + " " + message);
                // An aborted install, such as one cancelled by the user, is only logged and shows
                // no error message.
                if (status != PackageInstaller.STATUS_FAILURE_ABORTED)
                    UpdateInstaller.showError(ctx.getApplicationContext(), R.string.update_failed);
            }
        }
    }
}
