// Stand-in for OkHttp (platform.android.SocketAdapter): TLS extensions for one kind of socket, the interface of okhttp3.internal.platform.android.SocketAdapter.
package unnamed;

public interface SocketAdapter extends okhttp3.internal.platform.android.SocketAdapter {
}
