// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's InputStream.copyTo under another name, handed on to StreamKit (kotlin.io.ByteStreamsKt).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {
    private Streams() {
    }

    public static long copy(InputStream in, OutputStream out) {
        return StreamKit.copy(in, out);
    }
}
