package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the http(s) links in free text (a pasted message), in order. */
public final class LinkFinder {
    /**
     * Case-insensitive. A link stops at whitespace, angle brackets, either kind of quote, or
     * guillemets.
     */
    private static final Pattern LINK = Pattern.compile("https?://[^\\s<>\"'«»]+", Pattern.CASE_INSENSITIVE);

    private LinkFinder() {
    }

    /** Each link without the sentence punctuation that may follow it. */
    public static List<String> findLinks(String text) {
        List<String> links = new ArrayList<>();
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            // Trailing sentence punctuation is stripped, so a trailing ")." goes; text must not be
            // null.
            links.add(matcher.group().replaceAll("[.,;:!?)\\]}]+$", ""));
        }
        return links;
    }
}
