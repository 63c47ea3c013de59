// Stand-in for OkHttp (Response): status code and body of an answer, handed on to okhttp3.Response.
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

public final class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final HttpBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() != null ? new HttpBody(response.body()) : null;
    }

    @Override
    public void close() {
        response.close();
    }
}
