// Stand-in for OkHttp (internal Util): the empty byte array and the timeout check, handed on to okhttp3.internal.Util.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    // The duration in milliseconds; rejects negative and too large values.
    public static int checkDuration(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
