// Stand-in for the Kotlin stdlib (kotlin.io.closeFinally): closes after a failure, keeping that failure, handed on to kotlin.io.CloseableKt.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public class CloseKit {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
