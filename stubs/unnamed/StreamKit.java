// Stand-in for the Kotlin stdlib (kotlin.io.copyTo): copies a stream to the end, handed on to kotlin.io.ByteStreamsKt.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public class StreamKit {
    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
