// Stand-in for OkHttp (RealCall): one request on one client, run on the caller's thread, handed on to okhttp3.Call.
package unnamed;

import java.io.IOException;

import okhttp3.Call;

public final class HttpCall {
    public final Call call;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.call = client.client.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
