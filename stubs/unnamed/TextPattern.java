// Stand-in for kotlin-stdlib / kotlinx.coroutines: kotlin.text.Regex under another name, handed on to RegexMatcher.
package unnamed;

public final class TextPattern extends RegexMatcher {
    public TextPattern(String pattern) {
        super(pattern);
    }
}
