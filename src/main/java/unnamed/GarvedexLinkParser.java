package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public abstract class GarvedexLinkParser {
    public static final RegexMatcher jsonPathPattern = new RegexMatcher("^/p/[0-9a-f]{40,}\\.json$");

    /**
     * Collects the distinct https links whose path matches {@link #jsonPathPattern}, taken either
     * from the {@code url} parameters of a {@code garvedex://add} link or from free text.
     */
    public static List parseUrls(String rawText) {
        // Surrounding whitespace is trimmed first so the scheme and host checks see the link
        // itself.
        String text = StringHelpers.trim(rawText).toString();

        Iterable urls;
        // The scheme check ignores case; any garvedex link whose host is not "add" yields an empty
        // list.
        if (StringMatching.startsWith(text, "garvedex://", true)) {
            Uri uri = Uri.parse(text);
            if (!StringMatching.sameText(uri.getHost(), "add")) {
                return EmptyItemList.INSTANCE;
            }
            urls = uri.getQueryParameters("url");
        } else {
            urls = LinkFinder.findLinks(text);
        }

        List<WebUrl> convertedUrls = new ArrayList<>();
        for (String url : (Iterable<String>) urls) {
            WebUrl httpUrl = null;
            // Strings the builder rejects are dropped instead of failing the whole parse.
            try {
                WebUrlBuilder urlBuilder = new WebUrlBuilder();
                urlBuilder.parse(null, url);
                httpUrl = urlBuilder.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (httpUrl != null) convertedUrls.add(httpUrl);
        }

        List<WebUrl> validUrls = new ArrayList<>();
        for (WebUrl httpUrl : convertedUrls) {
            // Only https links whose encoded path is /p/ then at least 40 lowercase hex digits
            // then .json pass, such as /p/ followed by 40 hex digits and .json.
            if (Objects.equals(httpUrl.scheme, "https") && jsonPathPattern.matches(httpUrl.encodedPath())) {
                validUrls.add(httpUrl);
            }
        }
        // The linked set removes duplicates and keeps first-seen order.
        return ListUtils.toList(new LinkedHashSet<>(validUrls));
    }

    public static WebUrl parseFirst(String rawText) {
        // Returns null when no link qualifies.
        return (WebUrl) ListUtils.firstOrNull(parseUrls(rawText));
    }
}
