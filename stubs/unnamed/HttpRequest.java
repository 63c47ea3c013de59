// Stand-in for OkHttp (Request): url, method, headers, body and tags of one request, handed on to okhttp3.Request.
package unnamed;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(WebUrl url, String method, HeaderList headers, RequestBody body, Map tags) {
        this(new Request(url.httpUrl, method, headers.headers, body, tags));
    }

    public HttpRequest(Request request) {
        this.request = request;
    }
}
