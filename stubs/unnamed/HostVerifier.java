// Stand-in for OkHttp (OkHostnameVerifier): checks the host name against the server certificate, handed on to okhttp3.internal.tls.OkHostnameVerifier.
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class HostVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String host, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}
