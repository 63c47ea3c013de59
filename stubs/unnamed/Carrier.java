// Stand-in for OkHttp (Request.Builder, kind 3): target is the request's WebUrl; method() and build() are handed on to okhttp3.Request.Builder.
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class Carrier {
    public final byte kind;
    /** Kind 3: the request's WebUrl. Kind 25 (WorkManager's task executor, H3): the SerialExecutor. */
    public Object target;
    public final Request.Builder request;

    public Carrier(byte kind) {
        this.kind = kind;
        this.request = kind == 3 ? new Request.Builder() : null;
    }

    public Carrier method(String method, RequestBody body) {
        request.method(method, body);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(request.url(((WebUrl) target).httpUrl).build());
    }
}
