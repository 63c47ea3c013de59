// Stand-in for OkHttp (HttpUrl.Companion.toHttpUrlOrNull): parses a URL or gives null, handed on to okhttp3.HttpUrl.
package unnamed;

import okhttp3.HttpUrl;

public final class UrlKit {
    public static WebUrl parseOrNull(String text) {
        HttpUrl url = HttpUrl.parse(text);
        return url != null ? new WebUrl(url) : null;
    }
}
