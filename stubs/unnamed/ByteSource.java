// Stand-in for Okio (BufferedSource): a buffered byte stream over a body, handed on to okio.BufferedSource.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

public final class ByteSource {
    public final BufferedSource source;

    public ByteSource(BufferedSource source) {
        this.source = source;
    }

    // True when at least byteCount bytes are buffered, false when the stream ends first.
    public boolean request(long byteCount) throws IOException {
        return source.request(byteCount);
    }

    public String readUtf8() throws IOException {
        return source.readUtf8();
    }

    public String readAll() throws IOException {
        return readUtf8();
    }

    public InputStream inputStream() {
        return source.inputStream();
    }
}
