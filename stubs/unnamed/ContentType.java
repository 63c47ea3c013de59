// Stand-in for OkHttp (MediaType.Companion): the type/subtype pattern of a media type, as okhttp3.MediaType parses it.
package unnamed;

import java.util.regex.Pattern;

public final class ContentType {
    public static final Pattern TOKEN_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
