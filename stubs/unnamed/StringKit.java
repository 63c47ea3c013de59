// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's string functions (endsWith, startsWith, contains, isBlank, split, trimIndent), handed on to kotlin.text.StringsKt.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** StringOps, TextMatch, TextUtil and TextBlocks are the same functions under other names. */
public class StringKit {
    protected StringKit() {
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** Equal ignoring case (null equals only null). */
    public static boolean sameText(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
