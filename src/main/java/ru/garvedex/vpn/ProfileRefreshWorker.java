/*
 * Runs one profile refresh as a WorkManager job. doWork calls VpnManager.refreshProfile directly,
 * logs whatever it returns, and reports success whatever that value is.
 */
package ru.garvedex.vpn;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import unnamed.VpnManager;
import kotlin.coroutines.Continuation;

/** Periodic background refresh of the saved profile (VpnManager.scheduleProfileRefresh). */
public final class ProfileRefreshWorker extends CoroutineWorker {
    public ProfileRefreshWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Object doWork(Continuation<Object> continuation) {
        Log.i("GarvedexVpn", "фоновое обновление профиля: " + VpnManager.refreshProfile());
        // Success is returned whatever refreshProfile gave back, so a returned failure brings no
        // WorkManager retry.
        return Result.success();
    }
}
