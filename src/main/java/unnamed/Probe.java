package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP check of the check URL: through the local http inbound 127.0.0.1:port with the session's proxy
 * credentials, or, without a port, the default way (on the device the default route is the tunnel). An answer
 * below 400 means the path works.
 */
public final class Probe {
    public final OkHttpClient client;
    private volatile Call call;
    private volatile boolean cancelled;

    /**
     * A null port means no proxy. auth is then never read, so it may be null.
     */
    public Probe(Integer port, ProxyAuth auth, long timeoutSeconds) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().callTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        if (port != null) {
            String credentials = Credentials.basic("garvedex", auth.password);
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)))
                    .proxyAuthenticator((route, response) -> response.request().header("Proxy-Authorization") != null ? null
                            : response.request().newBuilder().header("Proxy-Authorization", credentials).build());
        }
        this.client = builder.build();
    }

    /** Up to `tries` attempts; null on the first good answer, else the last error text. */
    public String check(String url, int tries) {
        // This is returned when no attempt runs, e.g. when tries is 0 or cancel came first.
        String error = "\u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e";
        for (int i = 0; i < tries && !cancelled; i++) {
            Call current = client.newCall(new Request.Builder().url(url).header("Cache-Control", "no-cache").build());
            call = current;
            // Checks again after publishing the call, because a cancel() between the loop test and
            // the store above would miss this call.
            if (cancelled) {
                current.cancel();
            }
            try (Response response = current.execute()) {
                // Any code below 400 counts as working, 3xx included.
                if (response.code() < 400) {
                    return null;
                }
                error = "HTTP " + response.code();
            } catch (IOException | RuntimeException e) {
                // An exception without a message is reported by its class name, e.g.
                // "SocketTimeoutException".
                error = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            }
        }
        return error;
    }

    /** Stops the check in progress and any further tries. */
    public void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }
}
