// Stand-in for OkHttp (OkHttpClient): a client built from the builder's fields, handed on to okhttp3.OkHttpClient.
package unnamed;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        this.client = builder.build();
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(client.newBuilder());
    }
}
