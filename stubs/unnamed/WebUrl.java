// Stand-in for OkHttp (HttpUrl): a parsed http/https URL with the parts the files read, handed on to okhttp3.HttpUrl.
package unnamed;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * Wraps an OkHttp HttpUrl and copies its parts once in the constructor; parts is just pathSegments
 * again, a name HttpUrl lacks.
 */
public final class WebUrl {
    public final HttpUrl httpUrl;
    public final String scheme;
    public final String host;
    public final int port;
    public final String url;
    public final List<String> pathSegments;
    public final List<String> parts;

    public WebUrl(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.scheme = httpUrl.scheme();
        this.host = httpUrl.host();
        this.port = httpUrl.port();
        this.url = httpUrl.toString();
        this.pathSegments = httpUrl.pathSegments();
        this.parts = this.pathSegments;
    }

    public String encodedPath() {
        return httpUrl.encodedPath();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebUrl && ((WebUrl) other).httpUrl.equals(httpUrl);
    }

    @Override
    public int hashCode() {
        return httpUrl.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
