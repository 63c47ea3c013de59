// Stand-in for OkHttp (StandardAndroidSocketAdapter): ALPN through the standard SSLSocket parameters, for okhttp3.internal.platform.android.SocketAdapter.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.SocketAdapter;

public final class StandardSocketAdapter implements SocketAdapter {
    /**
     * Always true here, unlike OkHttp, which checks that it runs on Android.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory factory) {
        return null;
    }

    /**
     * Accepts any socket here, unlike OkHttp, which checks the socket's class.
     */
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return true;
    }

    @Override
    public boolean matchesSocketFactory(SSLSocketFactory factory) {
        return false;
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setApplicationProtocols(Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }

    // null when no protocol was negotiated.
    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
