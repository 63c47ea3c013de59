// Stand-in for OkHttp (DeferredSocketAdapter.Factory): picks sockets an adapter serves and makes it, handed on as okhttp3.internal.platform.android.DeferredSocketAdapter.Factory.
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public interface SocketAdapterProvider extends DeferredSocketAdapter.Factory {
    boolean isCompatible(SSLSocket socket);

    SocketAdapter createSocketAdapter(SSLSocket socket);

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return isCompatible(socket);
    }

    @Override
    default SocketAdapter create(SSLSocket socket) {
        return createSocketAdapter(socket);
    }
}
