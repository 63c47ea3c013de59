// Stand-in for OkHttp (RequestBody.Companion, MediaType.Companion): text request bodies and their media types, handed on to okhttp3.RequestBody and okhttp3.MediaType.
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    public static MediaType toContentType(String text) {
        return MediaType.get(text);
    }

    public static RequestBody toRequestBody(String text, MediaType type) {
        return RequestBody.create(text, type);
    }
}
