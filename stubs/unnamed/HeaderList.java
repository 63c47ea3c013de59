// Stand-in for OkHttp (Headers): request headers from alternating names and values, handed on to okhttp3.Headers.
package unnamed;

import okhttp3.Headers;

public final class HeaderList {
    public final Headers headers;

    public HeaderList(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}
