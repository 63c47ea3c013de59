// Stand-in for OkHttp (ResponseBody): the body of an answer, read as a stream, handed on to okhttp3.ResponseBody.
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Okio;

public final class HttpBody {
    public final ResponseBody body;
    private ByteSource source;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public ByteSource source() {
        if (source == null) {
            source = new ByteSource(body.source());
        }
        return source;
    }

    // -1 when the length is unknown.
    public long contentLength() {
        return body.contentLength();
    }

    // Reads the rest of the body and drops it.
    public void consume() throws IOException {
        body.source().readAll(Okio.blackhole());
    }
}
