// Stand-in for OkHttp (Http2Connection): an HTTP/2 connection's frame writer and pending push stream ids, handed on to okhttp3.internal.http2.Http2Writer.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

public class StreamConnection {
    public final Writer writer;
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();

    public StreamConnection(Http2Writer writer) {
        this.writer = new Writer(writer);
    }

    public static final class Writer {
        public final Http2Writer writer;

        public Writer(Http2Writer writer) {
            this.writer = writer;
        }

        // Sends RST_STREAM for the stream with the HTTP/2 error code.
        public void resetStream(int streamId, int errorCode) throws IOException {
            writer.rstStream(streamId, ErrorCode.Companion.fromHttp2(errorCode));
        }
    }
}
