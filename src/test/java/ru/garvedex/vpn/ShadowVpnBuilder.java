package ru.garvedex.vpn;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import unnamed.UiState;
import unnamed.VpnManager;
import unnamed.VpnState;

/**
 * Test shadow of VpnService.Builder, which Robolectric lacks: the address methods use libcore's
 * InetAddress.parseNumericAddress, absent on the JVM. establish() gives a descriptor of a temporary
 * file, or null, as Android does, while the VPN consent is missing; it notes the app's state then.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /**
     * This field is written inside establish() and read by the tests. volatile makes the write
     * visible across threads.
     */
    static volatile VpnState stateAtEstablish;
    @RealObject VpnService.Builder real;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        // The address is ignored. Returning the real builder keeps chained calls working.
        return real;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return real;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return real;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        // The state is recorded before the consent check, so it is noted even when establish()
        // returns null.
        stateAtEstablish = ((UiState) VpnManager.state.getValue()).connection;
        // A non-null prepare intent means consent is missing, and Android's establish() returns
        // null in that case.
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
            return null;
        }
        // A temporary file stands in for the tun device, so reads and writes go to a real
        // descriptor.
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
