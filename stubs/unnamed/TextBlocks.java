// Stand-in for kotlin-stdlib / kotlinx.coroutines: Kotlin's string functions under another name, handed on to StringKit (kotlin.text.StringsKt).
package unnamed;

public final class TextBlocks extends StringKit {
    private TextBlocks() {
    }
}
