// Stand-in for OkHttp (OkHttpClient.Builder): the builder's settings as public fields, handed on to okhttp3.OkHttpClient.Builder when the client is built.
package unnamed;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Mirrors the wrapped OkHttp builder's settings in public fields read at construction; build()
 * writes them all back, so changes made on the wrapped builder in between are overwritten.
 */
public final class HttpClientBuilder {
    public final OkHttpClient.Builder builder;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public CertificateChainCleaner chainCleaner;
    public HostnameVerifier hostnameVerifier;
    public CertPinner certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int callTimeout;
    public boolean retryOnFailure;
    public RouteDatabase routeCache;

    public HttpClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    public HttpClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
        this.sslSocketFactory = builder.getSslSocketFactoryOrNull$okhttp();
        this.trustManager = builder.getX509TrustManagerOrNull$okhttp();
        this.chainCleaner = builder.getCertificateChainCleaner$okhttp();
        this.hostnameVerifier = builder.getHostnameVerifier$okhttp();
        this.certificatePinner = new CertPinner(builder.getCertificatePinner$okhttp());
        this.connectTimeout = builder.getConnectTimeout$okhttp();
        this.readTimeout = builder.getReadTimeout$okhttp();
        this.callTimeout = builder.getCallTimeout$okhttp();
        this.retryOnFailure = builder.getRetryOnConnectionFailure$okhttp();
        this.routeCache = builder.getRouteDatabase$okhttp();
    }

    /**
     * Only this setting has a setter here, while OkHttp's builder has one for each field.
     */
    public HttpClientBuilder callTimeout(long timeout, TimeUnit unit) {
        callTimeout = HttpUtil.checkDuration(timeout, unit);
        return this;
    }

    // Copies the fields onto the real builder and builds the real client from it.
    public OkHttpClient build() {
        builder.setSslSocketFactoryOrNull$okhttp(sslSocketFactory);
        builder.setX509TrustManagerOrNull$okhttp(trustManager);
        builder.setCertificateChainCleaner$okhttp(chainCleaner);
        builder.setHostnameVerifier$okhttp(hostnameVerifier);
        builder.setCertificatePinner$okhttp(certificatePinner.pinner);
        builder.setConnectTimeout$okhttp(connectTimeout);
        builder.setReadTimeout$okhttp(readTimeout);
        builder.setCallTimeout$okhttp(callTimeout);
        builder.setRetryOnConnectionFailure$okhttp(retryOnFailure);
        builder.setRouteDatabase$okhttp(routeCache);
        return builder.build();
    }
}
