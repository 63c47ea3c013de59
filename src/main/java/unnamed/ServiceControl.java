package unnamed;

import android.content.Context;
import android.content.Intent;

import ru.garvedex.vpn.GarvedexVpnService;

/** Commands to the running GarvedexVpnService, sent as start intents with the service's actions. */
public final class ServiceControl {
    private ServiceControl() {
    }

    /** Reconnects with the current settings and server choice. */
    public static void restart(Context context) {
        // Sent through startService; the service picks up the command from the start intent's
        // action.
        context.startService(new Intent(context, GarvedexVpnService.class).setAction("ru.garvedex.vpn.RECONNECT"));
    }

    public static void stop(Context context) {
        context.startService(new Intent(context, GarvedexVpnService.class).setAction("ru.garvedex.vpn.STOP"));
    }
}
