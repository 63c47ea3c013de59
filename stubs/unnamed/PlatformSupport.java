// Stand-in for OkHttp (Platform): the running platform and its certificate chain cleaner, handed on to okhttp3.internal.platform.Platform.
package unnamed;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport(Platform.get());

    // Whether the Conscrypt provider can be used on this platform.
    public static final boolean supported = ConscryptPlatform.Companion.isSupported();

    public final Platform platform;

    public PlatformSupport(Platform platform) {
        this.platform = platform;
    }

    public CertificateChainCleaner chainCleaner(X509TrustManager trustManager) {
        return platform.buildCertificateChainCleaner(trustManager);
    }
}
