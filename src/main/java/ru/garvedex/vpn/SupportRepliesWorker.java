package ru.garvedex.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import unnamed.VpnManager;
import kotlin.coroutines.Continuation;

public final class SupportRepliesWorker extends CoroutineWorker {
    public SupportRepliesWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
    
    @Override
    public final Object doWork(Continuation<Object> continuation) {
        // The poll runs directly inside doWork, and the continuation is not used.
        boolean pollSupportReplies = VpnManager.pollSupportReplies();
        if (pollSupportReplies) {
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            // With notifications disabled, nothing is posted, but the work still reports success.
            if (notificationManager.areNotificationsEnabled()) {
                // The channel is created on every run so that it exists before notify; creating an
                // existing channel again is harmless.
                notificationManager.createNotificationChannel(new NotificationChannel("support", getApplicationContext().getString(R.string.channel_support), NotificationManager.IMPORTANCE_DEFAULT));
                // An explicit intent to MainActivity carries the support link, so tapping the
                // notification opens the support view.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("garvedex://support"), getApplicationContext(), MainActivity.class);
                // Request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs,
                // and FLAG_IMMUTABLE stops other apps from changing it.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Notification.Builder builder = new Notification.Builder(getApplicationContext(), "support").setSmallIcon(R.drawable.ic_notification).setContentTitle(getApplicationContext().getString(R.string.support_reply_title)).setContentText(getApplicationContext().getString(R.string.support_reply_text)).setContentIntent(pendingIntent).setAutoCancel(true);
                // The fixed id 2 means a newer reply replaces the earlier notification instead of
                // stacking.
                notificationManager.notify(2, builder.build());
            }
        }

        // Success is returned in every branch, so WorkManager never retries this run.
        return Result.success();
    }
}
