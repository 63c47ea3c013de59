// Stand-in for OkHttp (HttpUrl.Builder): parses a URL, optionally against a base, handed on to okhttp3.HttpUrl.Builder.
package unnamed;

import okhttp3.HttpUrl;

public final class WebUrlBuilder {
    public final HttpUrl.Builder builder = new HttpUrl.Builder();

    // Throws IllegalArgumentException when the input is no http/https URL.
    public WebUrlBuilder parse(WebUrl base, String input) {
        builder.parse$okhttp(base != null ? base.httpUrl : null, input);
        return this;
    }

    public WebUrl build() {
        return new WebUrl(builder.build());
    }
}
