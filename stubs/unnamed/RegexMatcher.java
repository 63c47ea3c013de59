// Stand-in for kotlin-stdlib / kotlinx.coroutines: kotlin.text.Regex as the files build and match it, handed on to kotlin.text.Regex.
package unnamed;

import kotlin.text.Regex;

/** TextPattern is the same class under another name. */
public class RegexMatcher {
    public final Regex regex;

    public RegexMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
