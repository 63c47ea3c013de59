// Stand-in for AndroidX work (NetworkRequestCompat): an optional platform network request.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkSpec {
    public final NetworkRequest request;

    public NetworkSpec(NetworkRequest request) {
        this.request = request;
    }
}
