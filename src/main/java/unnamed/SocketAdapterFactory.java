/*
 * Adapter provider that never reports a socket as compatible, yet still creates a
 * StandardSocketAdapter whenever asked.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.SocketAdapter;

public final class SocketAdapterFactory implements SocketAdapterProvider {

    @Override
    public final boolean isCompatible(SSLSocket socket) {
        boolean supported = PlatformSupport.supported;
        return false;
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket socket) {
        return new StandardSocketAdapter();
    }
}
