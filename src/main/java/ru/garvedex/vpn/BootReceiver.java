/*
 * Restarts the tunnel after the phone boots or after this app's package is replaced, deciding from
 * boolean flags in the preferences held by VpnManager.store. It keeps no state of its own: it
 * reads the flags and hands the start request, with a short reason label, to
 * VpnManager.startVpnIfAllowed.
 */
package ru.garvedex.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.VpnManager;

/** Поднимает туннель после загрузки телефона или обновления приложения, если он был включён. */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context ctx, final Intent i) {
        final String action = i.getAction();
        // A switch on a null String throws NullPointerException, so a broadcast without an action
        // is dropped here.
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED -> {
                // After a boot, both start_on_boot and wanted_on must be true; a missing key
                // counts as false, so a fresh install starts nothing.
                if (((SharedPreferences) VpnManager.store.secondary).getBoolean("start_on_boot", false) &&
                    ((SharedPreferences) VpnManager.store.secondary).getBoolean("wanted_on", false))
                {
                    VpnManager.startVpnIfAllowed("после перезагрузки");
                }
            }
            // After an update only wanted_on is checked, and arrow cases never fall through from
            // the boot case.
            case Intent.ACTION_MY_PACKAGE_REPLACED -> {
                if (((SharedPreferences) VpnManager.store.secondary).getBoolean("wanted_on", false))
                    VpnManager.startVpnIfAllowed("после обновления");
            }
            default -> {
            }
        }
    }
}
