/*
 * Sets up the process-wide VpnManager state when the application starts. It stores the application
 * context, the settings holder and the support repository in VpnManager, then loads the saved
 * profile from the file in store.primary. If the profile parses, it schedules the profile refresh
 * and support-reply polling and launches a background task. The order matters because later steps
 * read VpnManager.app and VpnManager.store, which are set first.
 */
package ru.garvedex.vpn;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.File;

import kotlin.Result.Failure;

import unnamed.LifecycleTracker;
import unnamed.BackgroundTask;
import unnamed.SettingsHolder;
import unnamed.AppUtils;
import unnamed.Profile;
import unnamed.SupportRepository;
import unnamed.CoroutineLauncher;
import unnamed.VpnManager;
import unnamed.Results;
import unnamed.StdUtils;

public final class GarvedexApp extends Application {
    
    @Override
    public final void onCreate() {
        super.onCreate();
        
        Context applicationContext = this.getApplicationContext();
        VpnManager.app = applicationContext;
        VpnManager.store = new SettingsHolder(applicationContext);
        Context appContext = VpnManager.app;
        File filesDir = appContext.getFilesDir();
        VpnManager.chat = new SupportRepository(filesDir, VpnManager.defaultStore);
        SettingsHolder store = VpnManager.store;
        
        File profileFile = (File) store.primary;
        // A missing file leaves saved as null, so the app starts with no profile and nothing is
        // scheduled.
        String saved = profileFile.exists()
            ? StdUtils.readText(profileFile)
            : null;

        Profile profile = null;
        if (saved != null) {
            Object parsed;
            try {
                // A thrown exception is wrapped into a Failure so that both thrown errors and a
                // returned Failure reach the single exceptionOrNull check below.
                parsed = AppUtils.parseProfile(saved);
            } catch (Throwable t) {
                parsed = new Failure(t);
            }
            Throwable error = Results.exceptionOrNull(parsed);
            if (error != null) {
                Log.w("GarvedexVpn", "сохранённый профиль не разобран: " + error.getMessage());
                // A profile that cannot be parsed is logged and treated like no profile, so
                // startup carries on.
                parsed = null;
            }

            profile = (Profile)parsed;
        }


        VpnManager.profile = profile;
        // The state is updated even when there is no profile, so VpnManager always reflects the
        // loaded result.
        VpnManager.updateState();
        if (VpnManager.profile != null) {
            VpnManager.scheduleProfileRefresh();
            VpnManager.scheduleSupportReplies();
            CoroutineLauncher.launch(VpnManager.scope, null, null, new BackgroundTask(2, null, (byte)2), 3);
        }


       // Activity lifecycle tracking is registered last, after VpnManager is fully initialised.
       this.registerActivityLifecycleCallbacks(new LifecycleTracker());
    }
}
